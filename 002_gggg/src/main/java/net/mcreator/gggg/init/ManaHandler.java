package net.mcreator.gggg.init;

import net.mcreator.gggg.network.ManaSyncPayload;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Обработчик регенерации маны и прогресса тренировки (уровня магии).
 * Работает только в измерении Рейнк (gggg:reink).
 */
@EventBusSubscriber(modid = "gggg")
public class ManaHandler {

    /**
     * Two mana every 15 ticks is about 2.67 per second at 20 ticks per second; refilling from 0 to
     * 100 takes 750 ticks (37.5 s).
     */
    private static final int REGEN_INTERVAL = 15;
    private static final int REGEN_AMOUNT = 2;

    // Тренировка маны
    private static final int TRAINING_BASE = 100;
    /**
     * The threshold for level n is 100 + 100·n: 100 at level 0, 200 at level 1, 300 at level 2.
     * Each level-up adds 20 to max mana.
     */
    private static final int TRAINING_STEP = 100;
    private static final int MAX_MANA_UPGRADE = 20;

    // Стоимость в процентах от текущего максимума маны
    public static final int COST_LIGHTNING = 20;        // Заклинание: Молния
    public static final int COST_WATER = 8;             // Заклинание: Вода
    public static final int COST_FARM = 8;              // Заклинание: Ферма
    public static final int COST_WEATHER = 25;          // Заклинание: Дождь (Погода)
    public static final int COST_FIRE = 15;             // Заклинание: Огонь
    public static final int COST_FIRE_SMALL = 10;       // Маленький огонь
    public static final int COST_STONE_BALL = 15;       // Стоунбол
    public static final int COST_EARTH_LIFT = 20;       // Земляной лифт
    public static final int COST_BIG_WATER = 25;        // Большая вода
    public static final int COST_HEAL = 30;             // Исцеление

    private static final ResourceKey<Level> REINK_DIM =
            ResourceKey.create(Registries.DIMENSION, Identifier.parse("gggg:reink"));

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Client players are skipped; mana state lives on the server and reaches clients through
        // the sync payload.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Мана работает ТОЛЬКО в измерении Рейнк
        if (player.level().dimension() != REINK_DIM) return;

        // getData needs bound attachment types; until they are bound, the tick is skipped.
        if (!GgggModAttachments.MANA.isBound()
                || !GgggModAttachments.MAX_MANA.isBound()
                || !GgggModAttachments.MANA_TRAINING.isBound()
                || !GgggModAttachments.MANA_LEVEL.isBound()) return;

        int mana = player.getData(GgggModAttachments.MANA);
        int maxMana = player.getData(GgggModAttachments.MAX_MANA);

        // Регенерация маны каждые 15 тиков
        if (mana < maxMana && player.tickCount % REGEN_INTERVAL == 0) {
            // Clamped to the maximum, so 99 + 2 becomes 100.
            player.setData(GgggModAttachments.MANA, Math.min(maxMana, mana + REGEN_AMOUNT));
        }

        // Синхронизация с клиентом каждые 20 тиков (1 сек)
        if (player.tickCount % 20 == 0) {
            // The fourth field is the threshold for the current level, not the level itself.
            ManaSyncPayload payload = new ManaSyncPayload(
                    player.getData(GgggModAttachments.MANA),
                    player.getData(GgggModAttachments.MAX_MANA),
                    player.getData(GgggModAttachments.MANA_TRAINING),
                    getThreshold(player.getData(GgggModAttachments.MANA_LEVEL))
            );
            player.connection.send(payload);
        }
    }

    /**
     * Тратит ману в процентах от текущего максимума.
     * Возвращает true если удалось потратить.
     */
    public static boolean tryConsumeMana(Player player, int costPercent) {
        // Client-side players always get false; only the server spends mana.
        if (!(player instanceof ServerPlayer sp)) return false;

        // Мана работает ТОЛЬКО в измерении Рейнк
        if (player.level().dimension() != REINK_DIM) {
            if (!player.level().isClientSide()) {
                // Nothing is spent outside the dimension; the player only gets a message.
                player.sendSystemMessage(Component.literal("§cМана работает только в измерении Рейнк!"));
            }
            return false;
        }

        if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound()
                || !GgggModAttachments.MANA_TRAINING.isBound()
                || !GgggModAttachments.MANA_LEVEL.isBound()) return false;

        int maxMana = player.getData(GgggModAttachments.MAX_MANA);
        // Cost rounds up and is at least 1: max 37 at 8% gives 2.96, so 3; max 5 at 10% gives 0.5,
        // so 1; max 0 still costs 1.
        int cost = Math.max(1, (int) Math.ceil(maxMana * costPercent / 100.0));
        int mana = player.getData(GgggModAttachments.MANA);

        // On failure nothing is deducted and no training is credited.
        if (mana < cost) {
            if (!player.level().isClientSide()) {
                player.sendSystemMessage(Component.literal("§cНедостаточно маны! (" + mana + "/" + maxMana + ")"));
            }
            return false;
        }

        // Списываем ману
        player.setData(GgggModAttachments.MANA, mana - cost);

        // Тренировка маны — начисляем опыт за трату маны
        trainMana(sp, cost);

        // Синхронизируем с клиентом
        if (sp.connection != null) {
            // Sends the new values right away instead of waiting for the next 20-tick sync.
            ManaSyncPayload payload = new ManaSyncPayload(
                    player.getData(GgggModAttachments.MANA),
                    player.getData(GgggModAttachments.MAX_MANA),
                    player.getData(GgggModAttachments.MANA_TRAINING),
                    getThreshold(player.getData(GgggModAttachments.MANA_LEVEL))
            );
            sp.connection.send(payload);
        }

        return true;
    }

    /**
     * Тренировка маны. Каждые 100 * (уровень+1) единиц опыта — повышение уровня.
     * При повышении уровня максимум маны увеличивается на 20.
     */
    private static void trainMana(ServerPlayer player, int amount) {
        if (!GgggModAttachments.MANA_TRAINING.isBound()
                || !GgggModAttachments.MANA_LEVEL.isBound()
                || !GgggModAttachments.MAX_MANA.isBound()) return;

        int training = player.getData(GgggModAttachments.MANA_TRAINING) + amount;
        int level = player.getData(GgggModAttachments.MANA_LEVEL);
        int maxMana = player.getData(GgggModAttachments.MAX_MANA);

        boolean leveledUp = false;
        // One call can gain several levels: level 0 with 90 training plus a cost of 250 gives 340,
        // then level 1 with 240 left, then level 2 with 40 left, and max mana rises by 40.
        while (training >= getThreshold(level)) {
            training -= getThreshold(level);
            level++;
            maxMana += MAX_MANA_UPGRADE;
            leveledUp = true;
        }

        // Leftover training carries over toward the next level.
        player.setData(GgggModAttachments.MANA_TRAINING, training);
        player.setData(GgggModAttachments.MANA_LEVEL, level);
        // Only the maximum rises; current mana is unchanged and regeneration fills the gap.
        player.setData(GgggModAttachments.MAX_MANA, maxMana);

        if (leveledUp) {
            player.sendSystemMessage(Component.literal(
                    "§d✨ Твоя магия растёт! Максимум маны: " + maxMana +
                    " (уровень " + level + ")"));
        }
    }

    /**
     * Порог опыта для следующего уровня.
     */
    public static int getThreshold(int level) {
        return TRAINING_BASE + TRAINING_STEP * level;
    }
}
