/*
 * Head-wear item. The private constructor allows only the nested Helmet subclass, which makes it
 * equippable in the head slot.
 */
package net.mcreator.gggg.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public abstract class RoxyhathItem extends Item {
	private RoxyhathItem(Item.Properties properties) {
		super(properties);
	}

	// Worn in the head slot.
	public static class Helmet extends RoxyhathItem {
		public Helmet(Item.Properties properties) {
			super(properties.equippable(EquipmentSlot.HEAD));
		}
	}
}
