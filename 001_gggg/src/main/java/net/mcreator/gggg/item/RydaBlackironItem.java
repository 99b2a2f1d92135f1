package net.mcreator.gggg.item;

import net.minecraft.world.item.Item;

/**
 * Plain item: all behaviour comes from the properties passed in.
 */
public class RydaBlackironItem extends Item {
	public RydaBlackironItem(Item.Properties properties) {
		super(properties);
	}
}
