package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedironoreBlock extends Block {
	public RedironoreBlock(BlockBehaviour.Properties properties) {
		// Ore: stone sound, as hard as iron ore.
		super(properties.sound(SoundType.STONE).strength(3f, 3f));
	}
}
