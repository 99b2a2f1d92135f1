// Stands in for the host: the vanilla items the mod and the host use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
	/**
	 * AIR is a plain Item in this stub, while the game registers it as the item of the air block.
	 */
	public static final Item AIR = register("air", new Item(props("air")));
	public static final Item SNOWBALL = register("snowball", new Item(props("snowball").stacksTo(16)));
	public static final Item COBBLESTONE = block(Blocks.COBBLESTONE);

	private static Item.Properties props(String name) {
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)));
	}

	private static Item block(Block block) {
		String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
		return register(name, new BlockItem(block, props(name)));
	}

	private static Item register(String name, Item item) {
		BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
		return item;
	}
}
