/*
 * Held weapon item that takes its durability and drop rules from a wooden-tier material and
 * responds to use on a block by calling the shared procedure.
 */
package net.mcreator.gggg.item;

import net.mcreator.gggg.procedures.RudeusstaffPriShchielchkiePKMPoBlokuProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;

public class RudeusstaffwaterItem extends Item {
	/**
	 * Blocks tagged as incorrect for wooden tools drop nothing when broken with it, and it lasts
	 * 100 uses.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2,
			TagKey.create(Registries.ITEM, Identifier.parse("gggg:rudeusstaffwater_repair_items")));

	public RudeusstaffwaterItem(Item.Properties properties) {
		super(properties.sword(TOOL_MATERIAL, 3, -3f));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		// The procedure gets no arguments, so it cannot tell which block or player triggered it.
		RudeusstaffPriShchielchkiePKMPoBlokuProcedure.execute();
		return InteractionResult.SUCCESS;
	}
}
