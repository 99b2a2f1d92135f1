package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedblockBlock extends Block {
	public RedblockBlock(BlockBehaviour.Properties properties) {
		// Block of red iron: metal sound, as hard as a block of iron.
		super(properties.sound(SoundType.METAL).strength(5f, 6f));
	}
}
