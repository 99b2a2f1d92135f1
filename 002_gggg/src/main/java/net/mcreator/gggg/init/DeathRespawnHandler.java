package net.mcreator.gggg.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;

public class DeathRespawnHandler {

    private static final ResourceKey<Level> REINK_DIM =
            ResourceKey.create(Registries.DIMENSION, Identifier.parse("gggg:reink"));

    /**
     * Подменяем измерение респауна на Реинку.
     * Обрабатываем только ServerPlayer.
     */
    @SubscribeEvent
    public static void onRespawnPosition(PlayerRespawnPositionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // Победа над Драконом: стандартный портал выхода — не трогаем.
        if (event.isFromEndFight()) return;

        // Меняем только ключ измерения респауна.
        event.setRespawnLevel(REINK_DIM);

        // Если убились В Реинке — явно фиксируем позицию смерти как точку
        // респауна, чтобы не телепортировало к спавну «Реинки».
        if (player.level().dimension() == REINK_DIM) {
            event.setTeleportTransition(
                    event.getTeleportTransition().withPosition(player.position()));
        }
    }
}
