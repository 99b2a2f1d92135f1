// Stands in for the host: an egg that spawns its entity type on the clicked block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
	public SpawnEggItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (context.getLevel().isClientSide())
			return InteractionResult.SUCCESS;
		Entity entity = properties().getSpawnEggType().create(context.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
		if (entity == null)
			return InteractionResult.FAIL;
		BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		context.getLevel().addFreshEntity(entity);
		// This stub shrinks the stack even for creative players, while the game's spawn egg keeps
		// it in creative.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
