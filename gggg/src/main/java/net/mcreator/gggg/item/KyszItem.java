/*
 * Defines a basic item that keeps whatever properties it is given.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;

public class KyszItem extends Item {
	public KyszItem(Item.Properties properties) {
		super(properties);
	}
}
