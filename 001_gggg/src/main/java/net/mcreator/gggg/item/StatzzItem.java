package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;

/**
 * Plain item: all behaviour comes from the properties passed in.
 */
public class StatzzItem extends Item {
	public StatzzItem(Item.Properties properties) {
		super(properties);
	}
}
