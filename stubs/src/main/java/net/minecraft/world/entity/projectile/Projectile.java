// Stands in for the host: a thrown or shot entity with an owner; the stand-in does not fly it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	/** Sets the motion along the direction at the given speed. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}
}
