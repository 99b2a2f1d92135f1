/*
 * Seat entity that has no physics, no gravity and is invisible. It removes itself once no one
 * rides it and ignores all damage.
 */
package net.mcreator.gggg.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Invisible seat for the chair: no gravity, no physics, never hurt.
 */
public class SeatEntity extends Entity {
	public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
		super(type, level);
		// With noPhysics set, the seat does not collide with blocks.
		this.noPhysics = true;
		this.setNoGravity(true);
		this.setInvisible(true);
	}

	// Removes itself once it carries nobody.
	@Override
	public void tick() {
		super.tick();
		// Only the server discards the seat. Example: once the rider dismounts, it is removed on
		// its next tick.
		if (!level().isClientSide() && getPassengers().isEmpty())
			discard();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Returning false means the seat ignores all damage, so it cannot be broken by attacks.
		return false;
	}
}
