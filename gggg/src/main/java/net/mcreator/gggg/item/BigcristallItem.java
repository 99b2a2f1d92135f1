/*
 * Plain item with no behaviour beyond its properties.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;

public class BigcristallItem extends Item {
	public BigcristallItem(Item.Properties properties) {
		super(properties);
	}
}
