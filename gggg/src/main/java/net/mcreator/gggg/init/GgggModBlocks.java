/*
 * Creates the deferred block register for the "gggg" namespace and declares eight block entries
 * through it. Each entry passes its block class constructor, which takes
 * BlockBehaviour.Properties, to register, and register hands it to REGISTRY.registerBlock. Each
 * returned DeferredBlock is a holder, so calling get() before blocks have been registered fails.
 */
package net.mcreator.gggg.init;

import java.util.function.Function;

import net.mcreator.gggg.block.BlackironoreBlock;
import net.mcreator.gggg.block.BlockblockBlock;
import net.mcreator.gggg.block.KristalblBlock;
import net.mcreator.gggg.block.KristalredBlock;
import net.mcreator.gggg.block.RedblockBlock;
import net.mcreator.gggg.block.RedironoreBlock;
import net.mcreator.gggg.block.StollBlock;
import net.mcreator.gggg.block.StyllBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GgggModBlocks {
	/**
	 * Must stay above the entries, because static fields initialize in order and register reads
	 * REGISTRY while they are built.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("gggg");
	public static final DeferredBlock<Block> BLACKIRONORE = register("blackironore", BlackironoreBlock::new);
	public static final DeferredBlock<Block> STYLL = register("styll", StyllBlock::new);
	public static final DeferredBlock<Block> KRISTALBL = register("kristalbl", KristalblBlock::new);
	public static final DeferredBlock<Block> KRISTALRED = register("kristalred", KristalredBlock::new);
	public static final DeferredBlock<Block> REDIRONORE = register("redironore", RedironoreBlock::new);
	public static final DeferredBlock<Block> STOLL = register("stoll", StollBlock::new);
	public static final DeferredBlock<Block> REDBLOCK = register("redblock", RedblockBlock::new);
	public static final DeferredBlock<Block> BLOCKBLOCK = register("blockblock", BlockblockBlock::new);

	/**
	 * The type parameter lets a caller keep a subclass type; every field here stores the result as
	 * DeferredBlock<Block>.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
