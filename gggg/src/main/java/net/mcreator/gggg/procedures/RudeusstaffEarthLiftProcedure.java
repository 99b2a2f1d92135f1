/*
 * Spends mana to raise or lower a 3x3 patch of ground around the player and moves the player by
 * the same distance. The spell needs the earth-lift mode unlocked and enough mana, and either
 * failed check ends it before any block changes. Going up, each column copies its ground block
 * into air in the three blocks above it. Going down, each column sets the three blocks below the
 * feet to air. The player is then teleported LIFT blocks up or down, and a message, particles and
 * a sound follow.
 */
package net.mcreator.gggg.procedures;

import net.mcreator.gggg.init.MagicModeHandler;
import net.mcreator.gggg.init.ManaHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Earth lift: raises (up) or lowers the 3x3 ground under the player by LIFT blocks, the player with it.
 */
public class RudeusstaffEarthLiftProcedure {
	private static final int LIFT = 3;

	public static void execute(ServerPlayer player, boolean up) {
		if (player == null) return;
		if (!MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_EARTH_LIFT)) {
			player.sendSystemMessage(Component.literal("§cЗемляной лифт не изучен!"));
			return;
		}
		// A failed mana payment ends the spell without a message, unlike the locked-mode case
		// above.
		if (!ManaHandler.tryConsumeMana(player, ManaHandler.COST_EARTH_LIFT)) return;

		ServerLevel level = player.level();
		BlockPos feet = player.blockPosition();
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				BlockPos pos = feet.offset(dx, 0, dz);
				if (up) {
					// The ground block is copied upward, filling only air.
					BlockState ground = level.getBlockState(pos.below());
					for (int i = 0; i < LIFT; i++) {
						BlockPos target = pos.above(i);
						if (level.getBlockState(target).isAir())
							level.setBlock(target, ground, 3);
					}
				} else {
					for (int i = 1; i <= LIFT; i++) {
						BlockPos target = pos.below(i);
						// The column stops at the world's minimum Y, so near the bottom fewer than
						// LIFT blocks are cleared.
						if (target.getY() < level.getMinY()) break;
						level.setBlock(target, Blocks.AIR.defaultBlockState(), 3);
					}
				}
			}
		}
		// Example: feet at y 64.0 going up fills blocks 64 to 66 and puts the player at 67.0, on
		// top of block 66. Going down clears 63 to 61 and puts the player at 61.0, on the ground
		// at 60.
		double y = player.getY() + (up ? LIFT : -LIFT);
		player.teleportTo(level, player.getX(), y, player.getZ(), java.util.Set.of(), player.getYRot(), player.getXRot(), false);

		player.sendSystemMessage(Component.literal(up ? "§6⛰ Земля поднялась!" : "§6⛰ Земля опустилась!"));
		level.sendParticles(ParticleTypes.POOF, player.getX(), player.getY(), player.getZ(),
				30, 1.0, 0.3, 1.0, 0.05);
		level.playSound(null, player.getX(), player.getY(), player.getZ(),
				up ? SoundEvents.STONE_PLACE : SoundEvents.GRAVEL_BREAK, SoundSource.PLAYERS, 1.0f, 1.0f);
	}
}
