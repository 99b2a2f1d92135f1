/*
 * Defines a sword-type tool; a right-click on a block runs a shared procedure and always reports
 * success.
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

public class RudeusstafffarmItem extends Item {
	/**
	 * Durability 100, mining speed 4, no attack damage bonus and enchantability 2; repairs come
	 * from the named item tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_WOODEN_TOOL, 100, 4f, 0f, 2, TagKey.create(Registries.ITEM, Identifier.parse("gggg:rudeusstafffarm_repair_items")));
	public RudeusstafffarmItem(Item.Properties properties) {
		super(properties.sword(TOOL_MATERIAL, 3f, -3f));
	}

	/**
	 * The parent result is thrown away and the procedure receives no context, so SUCCESS is
	 * returned whatever happens.
	 */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		RudeusstaffPriShchielchkiePKMPoBlokuProcedure.execute();
		return InteractionResult.SUCCESS;
	}
}
