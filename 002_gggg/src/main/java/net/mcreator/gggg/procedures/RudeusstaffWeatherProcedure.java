package net.mcreator.gggg.procedures;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.phys.Vec3;

public class RudeusstaffWeatherProcedure {
    /**
     * Меняет погоду и выполняет связанные с погодой действия (тушение огня, увлажнение грядок)
     * @param player Игрок
     * @param rain true = дождь, false = ясно
     */
    public static void execute(ServerPlayer player, boolean rain) {
        ServerLevel world = (ServerLevel) player.level();
        if (world == null) {
            return;
        }

        Vec3 pos = player.position();
        double x = pos.x;
        double y = pos.y;
        double z = pos.z;
        // Both radius scans are centred on this block position.
        BlockPos playerPos = new BlockPos((int) x, (int) y, (int) z);

        try {
            // The server's own command source runs the command, so the player's permission level
            // plays no part.
            CommandSourceStack commandSource = world.getServer().createCommandSourceStack();
            CommandDispatcher<CommandSourceStack> dispatcher = world.getServer().getCommands().getDispatcher();

            // 6000 ticks is five minutes at 20 ticks per second.
            String weatherCommand = rain ? "weather rain 6000" : "weather clear 6000";
            dispatcher.execute(weatherCommand, commandSource);

            if (rain) {
                // Во время дождя тушим весь огонь и увлажняем грядки в радиусе
                int fireRadius = 10;
                int extinguishedCount = 0;
                
                // Тушим огонь в радиусе
                for (int ix = -fireRadius; ix <= fireRadius; ix++) {
                    // Radius 10 spans a 21x21x21 cube, which is 9261 block reads per rainy cast.
                    for (int iy = -fireRadius; iy <= fireRadius; iy++) {
                        for (int iz = -fireRadius; iz <= fireRadius; iz++) {
                            BlockPos firePos = playerPos.offset(ix, iy, iz);
                            var fireState = world.getBlockState(firePos);
                            
                            // Тушим обычный и синий огонь
                            if (fireState.getBlock() == Blocks.FIRE || fireState.getBlock() == Blocks.SOUL_FIRE) {
                                world.setBlock(firePos, Blocks.AIR.defaultBlockState(), 3);
                                extinguishedCount++;
                                
                                // Частицы дыма при тушении
                                if (extinguishedCount <= 20) {
                                    // Smoke is sent only for the first 20 fires, to limit
                                    // particles. The count still includes every fire removed.
                                    world.sendParticles(ParticleTypes.LARGE_SMOKE, 
                                        firePos.getX() + 0.5, firePos.getY() + 0.5, firePos.getZ() + 0.5, 
                                        5, 0.2, 0.2, 0.2, 0.05);
                                }
                            }
                        }
                    }
                }
                
                // Увлажняем грядки в радиусе
                int farmlandCount = 0;
                for (int ix = -fireRadius; ix <= fireRadius; ix++) {
                    // Farmland is scanned in a 21x21 square of 441 columns. Only the player's
                    // level and the level just below are checked.
                    for (int iz = -fireRadius; iz <= fireRadius; iz++) {
                        BlockPos farmlandPos = playerPos.offset(ix, 0, iz);
                        var farmlandState = world.getBlockState(farmlandPos);
                        
                        // Проверяем, есть ли грядка на этой позиции или под ней
                        if (farmlandState.getBlock() != Blocks.FARMLAND) {
                            farmlandPos = playerPos.offset(ix, -1, iz);
                            farmlandState = world.getBlockState(farmlandPos);
                        }
                        
                        // Если нашли грядку - увлажняем
                        if (farmlandState.getBlock() == Blocks.FARMLAND) {
                            int currentMoisture = farmlandState.getValue(FarmlandBlock.MOISTURE);
                            // Увлажняем до максимума только если влажность ещё не максимальная
                            if (currentMoisture < 7) {
                                world.setBlock(farmlandPos,
                                    farmlandState.setValue(FarmlandBlock.MOISTURE, 7), 3);
                                farmlandCount++;
                            }
                        }
                    }
                }
                
                // Выводим сообщение
                if (extinguishedCount > 0 && farmlandCount > 0) {
                    // One of four messages is chosen by which counts are nonzero. The extinguish
                    // sound plays only when some fire was put out.
                    world.playSound(null, x, y, z, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 2.0f, 0.8f);
                    player.sendSystemMessage(Component.literal("§7🌧️ Дождь начался! Потушено " + extinguishedCount + " пожаров, полито " + farmlandCount + " грядок!"));
                } else if (extinguishedCount > 0) {
                    world.playSound(null, x, y, z, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 2.0f, 0.8f);
                    player.sendSystemMessage(Component.literal("§7🌧️ Дождь начался и потушил " + extinguishedCount + " пожаров!"));
                } else if (farmlandCount > 0) {
                    player.sendSystemMessage(Component.literal("§7🌧️ Дождь начался! Полито " + farmlandCount + " грядок!"));
                } else {
                    player.sendSystemMessage(Component.literal("§7🌧️ Дождь начался!"));
                }
            } else {
                // Дождь прекратился - звук не нужен
                player.sendSystemMessage(Component.literal("§7☀️ Дождь прекратился!"));
            }
        } catch (Exception e) {
            // Any exception from the command or the scans ends here with a failure message. Block
            // changes made before it stay in place.
            player.sendSystemMessage(Component.literal("§cНе удалось изменить погоду!"));
        }
    }
}
