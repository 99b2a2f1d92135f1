/*
 * Sets the weather by sending a vanilla weather command through the server's dispatcher. When rain
 * is requested, it then removes fire and soul fire in a cube around the player and raises nearby
 * farmland to full moisture. It reports the counts to the player in chat. Any exception thrown
 * anywhere in the try block ends in a single failure message instead of propagating.
 */
package net.mcreator.gggg.procedures;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.state.BlockState;

public class RudeusstaffWeatherProcedure {
	public static void execute(ServerPlayer player, boolean returnRain) {
		if (player == null || !(player.level() instanceof ServerLevel _level)) return;
		
		if (_level.getServer() == null) return;
		
		// The floored player position is the centre for both the fire scan and the farmland scan.
		BlockPos blockpos = BlockPos.containing(player.getX(), player.getY(), player.getZ());
		
		// Устанавливаем погоду
		try {
			MinecraftServer server = _level.getServer();
			if (server == null) return;
			
			// Output is suppressed so the command's own feedback stays hidden. Full permissions
			// let the command run whatever the player's own level is.
			CommandSourceStack source = server.createCommandSourceStack()
					.withSuppressedOutput()
					.withPermission(PermissionSet.ALL_PERMISSIONS);
			
			CommandDispatcher<CommandSourceStack> dispatcher = server.getCommands().getDispatcher();
			// The duration is in ticks, so 6000 ticks is five minutes at 20 ticks per second.
			String command = returnRain ? "weather rain 6000" : "weather clear 6000";
			
			dispatcher.execute(command, source);
			
			if (returnRain) {
				int radius = 10;
				int extinguishedCount = 0;
				int hydratedCount = 0;
				
				// Extinguish fire in radius
				for (int dx = -radius; dx <= radius; dx++) {
					// With radius 10, each axis spans 21 blocks, so 21 × 21 × 21 = 9261 positions
					// are read.
					for (int dy = -radius; dy <= radius; dy++) {
						for (int dz = -radius; dz <= radius; dz++) {
							BlockPos checkPos = blockpos.offset(dx, dy, dz);
							BlockState checkBlock = _level.getBlockState(checkPos);
							
							// Затушить огонь
							if (checkBlock.getBlock() == Blocks.FIRE || 
								checkBlock.getBlock() == Blocks.SOUL_FIRE) {
								// Flag 3 notifies neighbours and sends the change to clients.
								_level.setBlock(checkPos, Blocks.AIR.defaultBlockState(), 3);
								
								// The counter increments for every fire, but smoke is sent only
								// for the first 20, which bounds the particle packets.
								if (++extinguishedCount <= 20) {
									_level.sendParticles(
										ParticleTypes.LARGE_SMOKE,
										checkPos.getX() + 0.5,
										checkPos.getY() + 0.5,
										checkPos.getZ() + 0.5,
										5, 0.2, 0.2, 0.2, 0.05
									);
								}
							}
						}
					}
				}
				
				// Hydrate farmland in radius
				for (int dx = -radius; dx <= radius; dx++) {
					// This is a flat 21 × 21 area, so only the player's layer and the one below
					// are checked, not the full cube height.
					for (int dz = -radius; dz <= radius; dz++) {
						// Check current level
						BlockPos farmPos = blockpos.offset(dx, 0, dz);
						BlockState farmlandState = _level.getBlockState(farmPos);
						
						// The block one lower is tried only when the player's own layer is not
						// farmland.
						if (farmlandState.getBlock() != Blocks.FARMLAND) {
							// Может быть на уровне ниже
							farmPos = blockpos.offset(dx, -1, dz);
							farmlandState = _level.getBlockState(farmPos);
						}
						
						if (farmlandState.getBlock() == Blocks.FARMLAND) {
							int moisture = farmlandState.getValue(FarmlandBlock.MOISTURE);
							// Seven is the maximum moisture, so farmland already at 7 is left
							// alone and is not counted.
							if (moisture < 7) {
								// Увлажняем до максимума
								_level.setBlock(farmPos, 
										farmlandState.setValue(FarmlandBlock.MOISTURE, 7), 
										3);
								hydratedCount++;
							}
						}
					}
				}
				
				// Sound and chat message
				if (extinguishedCount > 0 && hydratedCount > 0) {
					_level.playSound(null, player.getX(), player.getY(), player.getZ(),
							SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 2.0f, 0.8f);
					player.sendSystemMessage(Component.literal(
						"§7🌧️ Дождь начался! Потушено " + extinguishedCount + 
						" пожаров, полито " + hydratedCount + " грядок!"
					));
				} else if (extinguishedCount > 0) {
					_level.playSound(null, player.getX(), player.getY(), player.getZ(),
							SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 2.0f, 0.8f);
					player.sendSystemMessage(Component.literal(
						"§7🌧️ Дождь начался и потушил " + extinguishedCount + " пожаров!"
					));
				} else if (hydratedCount > 0) {
					player.sendSystemMessage(Component.literal(
						"§7🌧️ Дождь начался! Полито " + hydratedCount + " грядок!"
					));
				} else {
					player.sendSystemMessage(Component.literal("§7🌧️ Дождь начался!"));
				}
			} else {
				player.sendSystemMessage(Component.literal("§7☀️ Дождь прекратился!"));
			}
		} catch (Exception e) {
			player.sendSystemMessage(Component.literal("§cНе удалось изменить погоду!"));
		}
	}
}
