/*
 * Defines an item with default properties that shows the blocking pose during use.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;

public class RedironItem extends Item {
	public RedironItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * BLOCK is returned for every stack, so no stack data changes the pose.
	 */
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.BLOCK;
	}
}
