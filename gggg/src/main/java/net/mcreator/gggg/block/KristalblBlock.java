/*
 * Crystal block with glass sound; hardness 1.5 and blast resistance 6 are applied over the passed
 * properties.
 */
package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class KristalblBlock extends Block {
	public KristalblBlock(BlockBehaviour.Properties properties) {
		// Crystal: glass sound.
		super(properties.sound(SoundType.GLASS).strength(1.5f, 6f));
	}
}
