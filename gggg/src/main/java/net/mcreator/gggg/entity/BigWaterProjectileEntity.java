/*
 * Arrow-based projectile that renders as a snowball item. It leaves nothing to pick up when it
 * lands.
 */
package net.mcreator.gggg.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BigWaterProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * World-only constructor, as used when the entity type creates the projectile.
	 */
	public BigWaterProjectileEntity(EntityType<? extends BigWaterProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BigWaterProjectileEntity(EntityType<? extends BigWaterProjectileEntity> type, LivingEntity entity, Level world, ItemStack firedFromWeapon) {
		// The pickup stack passed to the arrow is empty; the shooter and the weapon it was fired
		// from are kept.
		super(type, entity, world, ItemStack.EMPTY, firedFromWeapon);
	}

	// Drawn as this item.
	@Override
	public ItemStack getItem() {
		// A new stack is created on each call.
		return new ItemStack(Items.SNOWBALL);
	}

	// Nothing to pick up once it lands.
	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
}
