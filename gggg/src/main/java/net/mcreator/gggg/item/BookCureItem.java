/*
 * Defines a rare, non-stacking item that shows no animation while in use.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;

public class BookCureItem extends Item {
	public BookCureItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).stacksTo(1));
	}

	/**
	 * NONE is returned for every stack, so its data never changes how use looks.
	 */
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.NONE;
	}
}
