/*
 * Red crystal block: glass sound, hardness 1.5 and blast resistance 6, set over the passed
 * properties.
 */
package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class KristalredBlock extends Block {
	public KristalredBlock(BlockBehaviour.Properties properties) {
		// Red crystal: glass sound.
		super(properties.sound(SoundType.GLASS).strength(1.5f, 6f));
	}
}
