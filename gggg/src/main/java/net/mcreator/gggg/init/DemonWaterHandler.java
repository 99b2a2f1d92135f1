/*
 * Once a second, poisons and hurts players whose persistent "gggg_race" tag is "human" while they
 * are in water inside the demon_wasteland biome of the REINK dimension. The checks run from
 * cheapest to costliest, and the first one that fails skips the rest.
 */
package net.mcreator.gggg.init;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "gggg")
public class DemonWaterHandler {
    private static final ResourceKey<Biome> DEMON_BIOME = ResourceKey.create(
            Registries.BIOME,
            Identifier.parse("gggg:demon_wasteland")
    );

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Runs on every 20th tick, about once a second at the normal tick rate. The 60-tick effect
        // below is refreshed before it can run out while the player stays in the water.
        if (player.tickCount % 20 != 0) return;

        if (player.level().dimension() != ManaHandler.REINK_DIM) return;

        String race = player.getPersistentData().getStringOr("gggg_race", "");
        // A missing tag reads as "", so a player with no race set is exempt.
        if (!"human".equals(race)) return;

        BlockPos pos = player.blockPosition();
        Holder<Biome> biomeHolder = player.level().getBiome(pos);
        if (!biomeHolder.is(DEMON_BIOME)) return;

        if (!player.isInWater()) return;

        player.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0, false, true));
        // Damage is skipped at 1.0 health or below. A player at 1.5 can still drop to 0.5, after
        // which only the poison applies.
        if (player.getHealth() > 1.0F) {
            player.hurt(player.damageSources().drown(), 1.0F);
        }
        // The warning is repeated with every one-second hit.
        player.sendSystemMessage(Component.literal("§cВода долины демонов отравляет людей!"));
    }
}
