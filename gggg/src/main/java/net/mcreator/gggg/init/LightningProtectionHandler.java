package net.mcreator.gggg.init;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Gives a player immunity to one lightning hit within a two-second window, keyed by player UUID.
 */
@EventBusSubscriber(modid = "gggg")
public class LightningProtectionHandler {
    // Map: Player UUID -> System time when protection expires (ms)
    private static final Map<UUID, Long> protectedPlayers = new ConcurrentHashMap<>();

    /**
     * Protects the player from the next lightning damage for a short time
     * @param player The player who should be protected
     */
    public static void protectPlayer(Player player) {
        // Protection lasts 2 seconds (2000 ms)
        protectedPlayers.put(player.getUUID(), System.currentTimeMillis() + 2000L);
    }

    /**
     * Calling protectPlayer again before expiry restarts the window at two seconds from that call.
     */
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        DamageSource damageSource = event.getSource();

        // Check if damage is from a lightning bolt
        if (!damageSource.is(DamageTypes.LIGHTNING_BOLT)) {
            return;
        }

        // Check if target is a player
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Check if player has active lightning protection
        Long protectionExpiry = protectedPlayers.get(player.getUUID());
        if (protectionExpiry == null) {
            return; // Not protected
        }

        // Check if protection is still active
        if (System.currentTimeMillis() > protectionExpiry) {
            // Reached only when the time is strictly past expiry; at the exact expiry millisecond
            // the player is still protected.
            protectedPlayers.remove(player.getUUID());
            return; // Protection expired
        }

        // Block the lightning damage and remove protection state
        protectedPlayers.remove(player.getUUID());
        // Only one hit is absorbed: the entry is already removed, so a second strike in the same
        // window deals full damage.
        event.setNewDamage(0.0f); // Cancel damage
    }
}
