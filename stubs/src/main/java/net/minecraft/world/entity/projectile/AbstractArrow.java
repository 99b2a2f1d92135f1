// Stands in for the host: an arrow-like projectile with a base damage, shot from its owner's eyes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/**
	 * This stub ignores pickup and firedFromWeapon, which the game's arrow keeps as its pickup
	 * item and firing weapon.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup, ItemStack firedFromWeapon) {
		this(type, level);
		setOwner(owner);
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double getBaseDamage() {
		return baseDamage;
	}
}
