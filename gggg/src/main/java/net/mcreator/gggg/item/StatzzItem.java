/*
 * Declares a plain item whose use plays no animation; everything else comes from the base Item and
 * its properties.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;

public class StatzzItem extends Item {
	public StatzzItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.NONE;
	}
}
