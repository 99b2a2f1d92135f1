package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;

/**
 * Plain item: all behaviour comes from the properties passed in.
 */
public class SerakozaItem extends Item {
	public SerakozaItem(Item.Properties properties) {
		super(properties);
	}
}
