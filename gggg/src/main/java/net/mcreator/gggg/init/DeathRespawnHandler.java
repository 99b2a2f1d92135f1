/*
 * Redirects every respawn, except the one after the End fight, into the REINK dimension and places
 * the player on its surface. onRespawnPosition chooses the column: the death spot if the player
 * died in that dimension, otherwise the column of the respawn point chosen so far. It then sets
 * the height to one block above the heightmap, never below sea level plus one. onRespawn runs once
 * the player is placed and lifts anyone still at or below the surface using the same height rule.
 */
package net.mcreator.gggg.init;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;

@EventBusSubscriber(modid = "gggg")
public class DeathRespawnHandler {
    /**
     * Compared with == below, which works because ResourceKey.create returns one interned instance
     * per registry and id.
     */
    private static final ResourceKey<Level> REINK_DIM = ResourceKey.create(Registries.DIMENSION, Identifier.parse("gggg:reink"));

    @SubscribeEvent
    public static void onRespawnPosition(PlayerRespawnPositionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;

        // Leaving the End through the exit portal keeps the vanilla destination.
        if (event.isFromEndFight()) {
            return;
        }

        MinecraftServer server = serverPlayer.level().getServer();
        if (server == null) return;

        ServerLevel reink = server.getLevel(REINK_DIM);
        // If the dimension is not loaded, the vanilla respawn is left untouched.
        if (reink == null) return;

        event.setRespawnLevel(REINK_DIM);

        // После setRespawnLevel форсим позицию спавна как “верх поверхности + 1”
        // A player who died in reink comes back on the column of their death.
        Vec3 pos = serverPlayer.level().dimension() == REINK_DIM
                ? serverPlayer.position() : event.getTeleportTransition().position();
        // Math.floor keeps negative coordinates in the right block. For example, x = -0.3 gives
        // -1, where a plain cast would give 0.
        int x = (int) Math.floor(pos.x());
        int z = (int) Math.floor(pos.z());

        int surfaceY = reink.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        // Example: with sea level 63, a surface height of 40 gives y = 64, and a surface height of
        // 80 gives y = 81.
        int y = Math.max(surfaceY + 1, reink.getSeaLevel() + 1);

        // Adding 0.5 centres the player in the block column.
        Vec3 spawnPos = new Vec3(x + 0.5, y, z + 0.5);

        event.setTeleportTransition(event.getTeleportTransition().withPosition(spawnPos));
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;
        if (serverPlayer.level().dimension() != REINK_DIM) return;

        ServerLevel reink = serverPlayer.level();
        BlockPos base = serverPlayer.blockPosition();
        int x = base.getX();
        int z = base.getZ();

        int surfaceY = reink.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        int targetY = Math.max(surfaceY + 1, reink.getSeaLevel() + 1);

        // A player already above the heightmap is left where they are. Only one at or below it is
        // moved up.
        if (serverPlayer.getBlockY() <= surfaceY) {
            // An empty relative set makes all coordinates absolute, and the current rotation is
            // kept.
            serverPlayer.teleportTo(reink, x + 0.5, targetY, z + 0.5,
                    Set.of(), serverPlayer.getYRot(), serverPlayer.getXRot(), false);
        }
    }
}
