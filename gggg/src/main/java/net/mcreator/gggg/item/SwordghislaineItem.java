/*
 * Iron-tier sword-style item with only material and combat setup and no use override, so use on a
 * block falls back to the parent behavior.
 */
package net.mcreator.gggg.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class SwordghislaineItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_IRON_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("gggg:swordghislaine_repair_items")));

	public SwordghislaineItem(Item.Properties properties) {
		// 4.5 attack damage plus the base 1 gives 5.5 per hit.
		super(properties.sword(TOOL_MATERIAL, 4.5f, -3f));
	}
}
