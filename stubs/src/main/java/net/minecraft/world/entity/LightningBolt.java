// Stands in for the host: a lightning bolt; it hurts living entities within 3 blocks when it lands, then goes.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	@Override
	public void onAddedToLevel() {
		for (Entity entity : level().getEntities(this, getBoundingBox().inflate(3.0)))
			if (entity instanceof LivingEntity && entity.distanceToSqr(this) <= 9.0)
				entity.hurt(damageSources().lightningBolt(), 5.0f);
	}

	@Override
	public void tick() {
		super.tick();
		discard();
	}
}
