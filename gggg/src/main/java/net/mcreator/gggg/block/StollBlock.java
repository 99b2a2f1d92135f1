package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StollBlock extends Block {
	public StollBlock(BlockBehaviour.Properties properties) {
		// The table: wood, and not a full cube, so it hides no faces behind it.
		super(properties.sound(SoundType.WOOD).strength(1f, 10f).noOcclusion());
	}
}
