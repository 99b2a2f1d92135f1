/*
 * Plain item with no behaviour beyond its properties.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;

public class KistallItem extends Item {
	public KistallItem(Item.Properties properties) {
		super(properties);
	}
}
