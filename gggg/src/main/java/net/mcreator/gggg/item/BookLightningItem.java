/*
 * Defines a rare item that never stacks past one per slot.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BookLightningItem extends Item {
	public BookLightningItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).stacksTo(1));
	}
}
