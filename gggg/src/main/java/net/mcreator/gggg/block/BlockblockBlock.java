/*
 * Plain full block: whatever properties are passed in get stone sound, hardness 1.5 and blast
 * resistance 6.
 */
package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockblockBlock extends Block {
	public BlockblockBlock(BlockBehaviour.Properties properties) {
		// Building block: stone sound and strength.
		super(properties.sound(SoundType.STONE).strength(1.5f, 6f));
	}
}
