/*
 * Defines an item with default properties that shows the blocking pose while used.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;

public class RedironnuggetItem extends Item {
	public RedironnuggetItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * BLOCK is returned for every stack, so the pose is the same for all of them.
	 */
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.BLOCK;
	}
}
