package net.mcreator.gggg.init;

import net.mcreator.gggg.GgggMod;
import net.mcreator.gggg.item.Sworderis1Item;
import net.mcreator.gggg.network.PlayPlayerAnimationMessage;
import net.mcreator.gggg.network.SwordSwingPayload;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "gggg")
public class SwordStanceHandler {

    /**
     * Stored under "PlayerCurrentAnimation" and sent in animation messages; the tick logic matches
     * the stored string against these exactly.
     */
    private static final String ANIM        = "gggg:animation.model.stoika_smechom";
    private static final String ATTACK      = "gggg:animation.model.attaka_zamax";

    // ── PlayerTickEvent.Post ──────────────────────────────────────────────
    // runs after each player tick
    //
    // the current animation name in the persistent data is the only state —
    // if it's our stance but the player isn't holding the sword the stance
    // stops, if nothing of ours is playing and the player is holding the
    // sword the stance starts
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        var player = event.getEntity();

        // the stance only plays in the reink dim
        if (player.level().dimension() != ManaHandler.REINK_DIM) {
            // outside the dim, clear a stance that is still set
            var d = player.getPersistentData();
            // Only our stance is cleared here; an attack or any other stored animation is left as
            // it is.
            if (ANIM.equals(d.getStringOr("PlayerCurrentAnimation", ""))) {
                d.putBoolean("ResetPlayerAnimation", true);
                d.remove("PlayerCurrentAnimation");
                // Only the server sends the stop; a client just clears its own copy of the data.
                if (player instanceof ServerPlayer sp && sp.level() instanceof ServerLevel sl)
                    PacketDistributor.sendToPlayersInDimension(sl,
                        new PlayPlayerAnimationMessage(sp.getId(), "", true, false));
            }
            return;
        }

        ItemStack main = player.getMainHandItem();
        boolean holding = !main.isEmpty() && main.getItem() instanceof Sworderis1Item;

        // ── SERVER SIDE ──────────────────────────────────────────────────
        if (player instanceof ServerPlayer serverPlayer) {
            CompoundTag data = serverPlayer.getPersistentData();
            String cur = data.getStringOr("PlayerCurrentAnimation", "");
            boolean isStance = ANIM.equals(cur);
            // A swing in progress blocks the stance, so the attack animation is not replaced on
            // the next tick.
            boolean isAttack = ATTACK.equals(cur);

            if (holding) {
                // not doing anything else right now — go to stance
                if (!isStance && !isAttack) {
                    if (serverPlayer.level() instanceof ServerLevel sl)
                        PacketDistributor.sendToPlayersInDimension(sl,
                            new PlayPlayerAnimationMessage(serverPlayer.getId(), ANIM, false, false));
                    // Stored after sending, so the next tick sees isStance and the message goes
                    // out once, not every tick.
                    data.putString("PlayerCurrentAnimation", ANIM);
                }
                // if attacking leave the attack animation as it is
            } else {
                // not holding the sword anymore — stop the stance
                if (isStance) {
                    if (serverPlayer.level() instanceof ServerLevel sl)
                        PacketDistributor.sendToPlayersInDimension(sl,
                            new PlayPlayerAnimationMessage(serverPlayer.getId(), "", true, false));
                    data.putBoolean("ResetPlayerAnimation", true);
                    // With the name gone, the stance starts again as soon as the sword is back in
                    // the main hand.
                    data.remove("PlayerCurrentAnimation");
                }
            }
            return;
        }

        // ── CLIENT SIDE ──────────────────────────────────────────────────
        // only the persistent data is updated here
        if (player.level().isClientSide()) {
            CompoundTag data = player.getPersistentData();
            String cur = data.getStringOr("PlayerCurrentAnimation", "");
            boolean isStance = ANIM.equals(cur);
            boolean isAttack = ATTACK.equals(cur);

            if (holding && !isStance && !isAttack) {
                data.putString("PlayerCurrentAnimation", ANIM);
                // The stance leaves the override flag false, whereas an attack sets it true.
                data.putBoolean("OverrideCurrentAnimation", false);
                data.putBoolean("FirstPersonAnimation", false);
            } else if (!holding && isStance) {
                data.putBoolean("ResetPlayerAnimation", true);
                data.remove("PlayerCurrentAnimation");
            }
        }
    }

    // ── LeftClickEmpty ────────────────────────────────────────────────────
    // left click in the air
    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        // Only main-hand clicks count, matching the main-hand sword check below.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        var player = event.getEntity();

        // sword attacks only in the reink dim — everything else vanilla
        if (player.level().dimension() != ManaHandler.REINK_DIM) return;

        ItemStack main = player.getMainHandItem();
        if (main.isEmpty() || !(main.getItem() instanceof Sworderis1Item)) return;

        playAttack(player);
        // Only the client hears this click; the server swings when the payload arrives.
        if (player.level().isClientSide()) PacketDistributor.sendToServer(new SwordSwingPayload());
    }

    // ── LeftClickBlock ────────────────────────────────────────────────────
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (event.getEntity().level().isClientSide()) return;
        var player = event.getEntity();

        ItemStack main = player.getMainHandItem();
        if (main.isEmpty() || !(main.getItem() instanceof Sworderis1Item)) return;
    }

    // ── shared attack logic ───────────────────────────────────────────────
    public static void playAttack(Player player) {
        // The server plays the swing for the whole dimension and schedules the sweep; the client
        // only updates its own data.
        if (player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.level() instanceof ServerLevel sl)
                PacketDistributor.sendToPlayersInDimension(sl,
                    new PlayPlayerAnimationMessage(serverPlayer.getId(), ATTACK, true, false));

            CompoundTag data = serverPlayer.getPersistentData();
            data.putString("PlayerCurrentAnimation", ATTACK);
            data.putBoolean("OverrideCurrentAnimation", true);
            data.putBoolean("FirstPersonAnimation", false);

            // Read at the swing, so the damage belongs to what was held then, even if the hand
            // changes during the delay.
            float damage = (float) serverPlayer.getAttributeValue(Attributes.ATTACK_DAMAGE);
            // sweep hits living entities in front of the player, 8 ticks later
            GgggMod.queueServerWork(8, () -> {
                // the swing is over — the tick starts the stance again or leaves it stopped
                if (ATTACK.equals(data.getStringOr("PlayerCurrentAnimation", ""))) data.remove("PlayerCurrentAnimation");
                // The player may have died or left during the delay; no sweep in that case.
                if (!serverPlayer.isAlive() || serverPlayer.isRemoved()) return;
                Vec3 look = serverPlayer.getViewVector(1f);
                Vec3 eye  = serverPlayer.getEyePosition();
                // Reaches 2.5 blocks sideways and 1.5 up and down, stretched 3 blocks along the
                // look; the two checks below narrow it.
                AABB box  = serverPlayer.getBoundingBox()
                                .inflate(2.5, 1.5, 2.5)
                                .expandTowards(look.x * 3, look.y * 3, look.z * 3);
                for (Entity e : serverPlayer.level().getEntities(serverPlayer, box,
                        en -> en instanceof LivingEntity && en != serverPlayer && !en.isSpectator())) {
                    Vec3 toEnt = e.position().subtract(eye).normalize();
                    // Both vectors are unit length, so dot ≥ 0.5 keeps entities within 60° of the
                    // view: straight ahead gives 1.0, directly beside gives 0.
                    if (look.dot(toEnt) < 0.5) continue;
                    // 9.0 is 3 squared, so only entities within 3 blocks take damage, each 80% of
                    // attack damage (10 becomes 8).
                    if (e.distanceToSqr(serverPlayer) <= 9.0)
                        e.hurt(serverPlayer.damageSources().playerAttack(serverPlayer), damage * 0.8f);
                }
                // One durability point per sweep even when nothing was hit, taken from whatever is
                // in the main hand at that moment.
                serverPlayer.getMainHandItem().hurtAndBreak(1, serverPlayer,
                        EquipmentSlot.MAINHAND);
            });

        } else if (player.level().isClientSide()) {
            CompoundTag data = player.getPersistentData();
            data.putString("PlayerCurrentAnimation", ATTACK);
            data.putBoolean("OverrideCurrentAnimation", true);
            data.putBoolean("FirstPersonAnimation", false);
        }
    }

    // ── AttackEntity ──────────────────────────────────────────────────────
    // swing at an entity
    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        var player = event.getEntity();

        // only cancel the vanilla attack when in the reink dim — normal behaviour elsewhere
        if (player.level().dimension() != ManaHandler.REINK_DIM) return;

        ItemStack main = player.getMainHandItem();
        if (main.isEmpty() || !(main.getItem() instanceof Sworderis1Item)) return;

        if (player instanceof ServerPlayer serverPlayer) {
            if (serverPlayer.level() instanceof ServerLevel sl)
                PacketDistributor.sendToPlayersInDimension(sl,
                    new PlayPlayerAnimationMessage(serverPlayer.getId(), ATTACK, true, false));

            CompoundTag data = serverPlayer.getPersistentData();
            data.putString("PlayerCurrentAnimation", ATTACK);
            data.putBoolean("OverrideCurrentAnimation", true);
            data.putBoolean("FirstPersonAnimation", false);

            // No vanilla hit happens; the target's damage comes only from the delayed hit below.
            event.setCanceled(true);

            Entity target = event.getTarget();
            // The animation and the cancel still apply when there is no living target.
            if (target == null || !target.isAlive()) return;

            float damage = (float) serverPlayer.getAttributeValue(Attributes.ATTACK_DAMAGE);
            // delayed hit, only if the target is still within 3 blocks
            GgggMod.queueServerWork(8, () -> {
                // the swing is over — the tick starts the stance again or leaves it stopped
                if (ATTACK.equals(data.getStringOr("PlayerCurrentAnimation", ""))) data.remove("PlayerCurrentAnimation");
                // The target, or the player, may have died or been removed during the delay.
                if (!target.isAlive() || serverPlayer.isRemoved() || !serverPlayer.isAlive()) return;
                if (target.distanceToSqr(serverPlayer) > 9.0) return;
                // Full attack damage, unlike the 80% of a sweep.
                target.hurt(serverPlayer.damageSources().playerAttack(serverPlayer), damage);
                // Wears the stack held at the swing, not the one in the hand when the hit lands.
                main.hurtAndBreak(1, serverPlayer,
                        EquipmentSlot.MAINHAND);
            });

        } else if (player.level().isClientSide()) {
            CompoundTag data = player.getPersistentData();
            data.putString("PlayerCurrentAnimation", ATTACK);
            data.putBoolean("OverrideCurrentAnimation", true);
            data.putBoolean("FirstPersonAnimation", false);
        }
    }
}
