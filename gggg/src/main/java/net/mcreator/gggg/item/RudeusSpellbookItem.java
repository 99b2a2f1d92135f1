/*
 * Defines a rare item that holds only one per inventory slot.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class RudeusSpellbookItem extends Item {
	public RudeusSpellbookItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).stacksTo(1));
	}
}
