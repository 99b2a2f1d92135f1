/*
 * A block that always uses gravel sounds, a hardness of 1 and an explosion resistance of 10, on
 * top of whatever properties it is given.
 */
package net.mcreator.gggg.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlackironoreBlock extends Block {
    public BlackironoreBlock(BlockBehaviour.Properties properties) {
        super(properties.sound(SoundType.GRAVEL).strength(1f, 10f));
    }
}
