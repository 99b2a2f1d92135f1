/*
 * Plain item with no tool or combat setup that only changes how it is shown while it is in use.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;

public class RydaRedironItem extends Item {
	public RydaRedironItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Any stack of this item in use shows the shield-style blocking pose.
	 */
	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.BLOCK;
	}
}
