/*
 * Defines an epic-rarity item, one per stack, that shows no animation while in use.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;

public class BookSummonPlayerItem extends Item {
	public BookSummonPlayerItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	/**
	 * NONE is returned for every stack, so use never changes the arm pose.
	 */
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.NONE;
	}
}
