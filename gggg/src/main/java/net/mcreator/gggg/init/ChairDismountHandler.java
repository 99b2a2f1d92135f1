/*
 * Cleans up when a server player dismounts anything. A stand id stored in the player's persistent
 * data under "chair_stand_id" is cleared, and that armor stand is removed if it is now empty. If
 * the "PlayerCurrentAnimation" tag that ChairSitHandler writes still holds the sit animation, that
 * animation is stopped.
 */
package net.mcreator.gggg.init;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityMountEvent;

@EventBusSubscriber(modid = "gggg")
public class ChairDismountHandler {

    @SubscribeEvent
    public static void onMount(EntityMountEvent event) {
        if (!event.isDismounting()) return;

        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        CompoundTag data = player.getPersistentData();

        // -1 means no stand is recorded. The tag is removed before the lookup, so a stale id is
        // never looked up again on a later dismount.
        int standId = data.getIntOr("chair_stand_id", -1);
        if (standId != -1) {
            data.remove("chair_stand_id");
            if (player.level() instanceof ServerLevel level) {
                Entity standEntity = level.getEntity(standId);
                // The stand is discarded only when nobody still rides it. An id that now resolves
                // to some other entity type is left alone.
                if (standEntity instanceof ArmorStand stand && stand.getPassengers().isEmpty()) {
                    stand.discard();
                }
            }
        }

        // This runs on every dismount, from any vehicle, so leaving a SeatEntity by any route ends
        // the sit animation.
        if (ChairSitHandler.SIT_ANIMATION.equals(data.getStringOr("PlayerCurrentAnimation", ""))) {
            if (player.level() instanceof ServerLevel level) {
                ChairSitHandler.playSitAnimation(player, level, false);
            }
        }
    }
}
