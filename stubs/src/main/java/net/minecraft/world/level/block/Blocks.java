// Stands in for the host: the vanilla blocks the mod and the host use, registered with their tags.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of().noCollision());
	public static final Block STONE = register("stone", Block::new, BlockBehaviour.Properties.of());
	public static final Block GRASS_BLOCK = register("grass_block", Block::new, BlockBehaviour.Properties.of().sound(SoundType.GRASS));
	public static final Block DIRT = register("dirt", Block::new, BlockBehaviour.Properties.of().sound(SoundType.GRAVEL));
	public static final Block COBBLESTONE = register("cobblestone", Block::new, BlockBehaviour.Properties.of());
	public static final Block FARMLAND = register("farmland", FarmlandBlock::new, BlockBehaviour.Properties.of().sound(SoundType.GRAVEL));
	/**
	 * Water is a plain block here, with no fluid or flow, unlike the game's liquid block.
	 */
	public static final Block WATER = register("water", Block::new, BlockBehaviour.Properties.of().noCollision());
	public static final Block FIRE = register("fire", Block::new, BlockBehaviour.Properties.of().noCollision());
	public static final Block SOUL_FIRE = register("soul_fire", Block::new, BlockBehaviour.Properties.of().noCollision());
	public static final Block CAMPFIRE = register("campfire", CampfireBlock::new, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion());
	public static final Block SOUL_CAMPFIRE = register("soul_campfire", CampfireBlock::new, BlockBehaviour.Properties.of().sound(SoundType.WOOD).noOcclusion());
	public static final Block OAK_SAPLING = register("oak_sapling", Block::new, BlockBehaviour.Properties.of().sound(SoundType.GRASS).noCollision());

	static {
		// The dirt tag holds only dirt and grass_block here and is bound in code, whereas the game
		// loads it from data and also puts blocks such as podzol and coarse dirt in it.
		BuiltInRegistries.BLOCK.bindTag(BlockTags.DIRT, List.of(Identifier.parse("dirt"), Identifier.parse("grass_block")));
	}

	private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
		Identifier id = Identifier.withDefaultNamespace(name);
		Block block = factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id)));
		BuiltInRegistries.BLOCK.register(id, block);
		return block;
	}
}
