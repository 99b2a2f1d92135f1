/*
 * Declares a plain item that shows no use animation; all other behaviour is the base Item's, set
 * by its properties.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;

public class SerakozaItem extends Item {
    public SerakozaItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
        return ItemUseAnimation.NONE;
    }
}
