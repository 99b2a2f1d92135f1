/*
 * Keeps each player's mana, max mana, training points and mana level in data attachments and
 * changes them only on the server. Each player tick in the Reink dimension regenerates mana, and
 * once a second all four values are sent to the client in a sync payload. Spell code calls
 * tryConsumeMana for a percentage of max mana or tryConsumeManaAbsolute for a fixed amount. Both
 * refuse players flagged no_magic, non-server players, other dimensions, unbound attachments and
 * players short of mana. Otherwise they deduct the mana, pass the spent amount to trainMana, which
 * turns it into levels that raise max mana, and sync at once.
 */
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

// обработчик маны: регенерация в Рейнке, списание, тренировка и повышение
// уровня маны, отправка синхронизации на клиент
@EventBusSubscriber(modid = "gggg")
public class ManaHandler {

    /**
     * At 20 ticks per second this is about 2.67 mana per second, and since the modulo uses each
     * player's own tickCount, players regenerate on different ticks.
     */
    private static final int REGEN_INTERVAL = 15; // REGEN_AMOUNT ед. маны каждые REGEN_INTERVAL тиков
    private static final int REGEN_AMOUNT = 2;
    /**
     * Training needed for the next level is TRAINING_BASE + TRAINING_STEP * level: 100 at level 0,
     * 200 at level 1, 300 at level 2.
     */
    private static final int TRAINING_BASE = 100;
    private static final int TRAINING_STEP = 100;
    /**
     * Added to max mana once per level gained in trainMana, while current mana is not topped up.
     */
    private static final int MAX_MANA_UPGRADE = 20;

    // стоимость заклинаний
    public static final int COST_LIGHTNING = 20;
    public static final int COST_WATER = 8;
    public static final int COST_FARM = 8;
    public static final int COST_WEATHER = 25;
    public static final int COST_FIRE = 15;
    public static final int COST_FIRE_SMALL = 10;
    public static final int COST_STONE_BALL = 15;
    public static final int COST_EARTH_LIFT = 20;
    public static final int COST_BIG_WATER = 25;
    public static final int COST_HEAL = 30;
    public static final int COST_CURE = 15;

    // стоимость призыва
    public static final int COST_SUMMON_PLAYER = 500;
    public static final int COST_SUMMON_MOB = 250;
    public static final int COST_SUMMON_PLANT = 100;

    public static final int COST_QUAGMIRE = 20;
    public static final ResourceKey<Level> REINK_DIM = ResourceKey.create(
            Registries.DIMENSION, Identifier.parse("gggg:reink"));

    // регенерация маны проводится только для игроков в мире Рейнка
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (player.level().dimension() != REINK_DIM) return;
        // If any attachment is unregistered the whole tick is skipped, so getData is never reached
        // on an unbound holder.
        if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound()
                || !GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound())
            return;
        int current = player.getData(GgggModAttachments.MANA);
        int max = player.getData(GgggModAttachments.MAX_MANA);
        // Regen runs only below max, and Math.min clamps the step, so 99 of 100 becomes 100, not
        // 101.
        if (current < max && player.tickCount % REGEN_INTERVAL == 0)
            player.setData(GgggModAttachments.MANA, Math.min(max, current + REGEN_AMOUNT));
        // The full state is pushed every second, so the client sees regen even when nobody casts,
        // and the null check skips players with no connection.
        if (player.tickCount % 20 == 0 && player.connection != null) {
            // The threshold for the current level is sent along so the client has the target for
            // the training value.
            int threshold = getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
            player.connection.send(new ManaSyncPayload(
                    player.getData(GgggModAttachments.MANA),
                    player.getData(GgggModAttachments.MAX_MANA),
                    player.getData(GgggModAttachments.MANA_TRAINING),
                    threshold));
        }
    }

    // списывает процент от максимальной маны игрока, тренирует её при успехе
    public static boolean tryConsumeMana(Player player, int costPercent) {
        // «Призыв без маны» — магия полностью недоступна
        if (player.getPersistentData().getBooleanOr("no_magic", false)) {
            if (!player.level().isClientSide())
                player.sendSystemMessage(Component.literal("§cТы призван без маны — колдовать нельзя!"));
            return false;
        }
        // Client-side calls stop here with false and no message, so these methods change mana only
        // on the server.
        if (!(player instanceof ServerPlayer sp)) return false;
        if (player.level().dimension() != REINK_DIM) {
            if (!player.level().isClientSide())
                player.sendSystemMessage(Component.literal("§cМана работает только в измерении Рейнк!"));
            return false;
        }
        if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound()
                || !GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound())
            return false;
        int max = player.getData(GgggModAttachments.MAX_MANA);
        // Cost is a percentage of max mana rounded up and never below 1, so max 150 at 15% gives
        // 22.5, rounded to 23, and 0% still costs 1.
        int amount = Math.max(1, (int) Math.ceil(max * costPercent / 100.0));
        int current = player.getData(GgggModAttachments.MANA);
        // A failed check leaves mana, training and level unchanged.
        if (current < amount) {
            if (!player.level().isClientSide())
                player.sendSystemMessage(Component.literal("§cНедостаточно маны! (" + current + "/" + max + ")"));
            return false;
        }
        // Mana is deducted before training, because training may raise MAX_MANA and the sync below
        // must read the updated values.
        player.setData(GgggModAttachments.MANA, current - amount);
        trainMana(sp, amount);
        if (sp.connection != null) {
            int threshold = getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
            sp.connection.send(new ManaSyncPayload(
                    player.getData(GgggModAttachments.MANA),
                    player.getData(GgggModAttachments.MAX_MANA),
                    player.getData(GgggModAttachments.MANA_TRAINING),
                    threshold));
        }
        return true;
    }

    // списывает точное значение маны
    public static boolean tryConsumeManaAbsolute(Player player, int amount) {
        // «Призыв без маны» — магия полностью недоступна
        if (player.getPersistentData().getBooleanOr("no_magic", false)) {
            if (!player.level().isClientSide())
                player.sendSystemMessage(Component.literal("§cТы призван без маны — колдовать нельзя!"));
            return false;
        }
        if (!(player instanceof ServerPlayer sp)) return false;
        if (player.level().dimension() != REINK_DIM) {
            if (!player.level().isClientSide())
                player.sendSystemMessage(Component.literal("§cМана работает только в измерении Рейнк!"));
            return false;
        }
        if (!GgggModAttachments.MANA.isBound() || !GgggModAttachments.MAX_MANA.isBound()
                || !GgggModAttachments.MANA_TRAINING.isBound() || !GgggModAttachments.MANA_LEVEL.isBound())
            return false;
        // Unlike the percentage version, amount is used as given, with no rounding and no minimum
        // of 1.
        int current = player.getData(GgggModAttachments.MANA);
        int max = player.getData(GgggModAttachments.MAX_MANA);
        if (current < amount) {
            if (!player.level().isClientSide())
                player.sendSystemMessage(Component.literal("§cНедостаточно маны! (" + current + "/" + max + ") Нужно: " + amount));
            return false;
        }
        player.setData(GgggModAttachments.MANA, current - amount);
        trainMana(sp, amount);
        if (sp.connection != null) {
            int threshold = getThreshold(player.getData(GgggModAttachments.MANA_LEVEL));
            sp.connection.send(new ManaSyncPayload(
                    player.getData(GgggModAttachments.MANA),
                    player.getData(GgggModAttachments.MAX_MANA),
                    player.getData(GgggModAttachments.MANA_TRAINING),
                    threshold));
        }
        return true;
    }

    // накапливает XP маны, повышает max_mana и уровень при достижении порога
    private static void trainMana(ServerPlayer player, int amount) {
        // If any of these attachments is unbound the method returns without changing anything.
        if (!GgggModAttachments.MANA_TRAINING.isBound()
                || !GgggModAttachments.MANA_LEVEL.isBound()
                || !GgggModAttachments.MAX_MANA.isBound()) return;
        int training = player.getData(GgggModAttachments.MANA_TRAINING) + amount;
        int level = player.getData(GgggModAttachments.MANA_LEVEL);
        int maxMana = player.getData(GgggModAttachments.MAX_MANA);
        boolean leveledUp = false;
        // The loop can grant several levels from one cast, because each threshold is recomputed
        // for the new level. With training at 90 and level 0, spending 230 gives 320; subtracting
        // 100 leaves 220 at level 1, subtracting 200 leaves 20 at level 2, and the loop stops
        // below 300 with max mana raised by 40.
        while (training >= getThreshold(level)) {
            training -= getThreshold(level);
            level++;
            maxMana += MAX_MANA_UPGRADE;
            leveledUp = true;
        }
        // All three values are written once after the loop, and current MANA is left as it was, so
        // a level-up raises only the ceiling.
        player.setData(GgggModAttachments.MANA_TRAINING, training);
        player.setData(GgggModAttachments.MANA_LEVEL, level);
        player.setData(GgggModAttachments.MAX_MANA, maxMana);
        if (leveledUp) {
            player.sendSystemMessage(Component.literal(
                    "§d✨ Твоя магия растёт! Максимум маны: " + maxMana + " (уровень " + level + ")"));
        }
    }

    /**
     * Also called for each sync payload, to send the threshold of the player's current level.
     */
    public static int getThreshold(int level) {
        return TRAINING_BASE + TRAINING_STEP * level;
    }
}
