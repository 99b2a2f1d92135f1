// Stands in for the host: a click that places a block beside the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.getLevel(), context.getPlayer(), context.getHand(), context.getItemInHand(), context.getClickedPos(), context.getClickedFace());
	}

	@Override
	public BlockPos getClickedPos() {
		return super.getClickedPos().relative(getClickedFace());
	}
}
