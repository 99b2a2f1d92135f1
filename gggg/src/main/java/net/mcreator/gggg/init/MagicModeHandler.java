/*
 * Tracks each player's selected magic mode and decides whether a mode may be used. Modes are small
 * int codes, and the current one is an int under gggg_magic_mode in the player's persistent data,
 * defaulting to MODE_WATER. isUnlocked checks, per mode, for a completed gggg advancement or a
 * matching book anywhere in the inventory; on success it calls unlock, which sets that mode's bit
 * in a second int under gggg_unlocked_modes. Advancement checks only succeed on the server, so on
 * the client only books count.
 */
package net.mcreator.gggg.init;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;

public class MagicModeHandler {

    /**
     * Codes run from 1 to 15 and double as bit positions in the unlocked mask; a code above 31
     * would wrap, since in Java 1 << 32 equals 1 << 0.
     */
    public static final int MODE_WATER = 1;
    public static final int MODE_HEAL = 2;
    public static final int MODE_LIGHTNING = 3;
    public static final int MODE_FIRE = 4;
    public static final int MODE_STONE = 5;
    public static final int MODE_EARTH_LIFT = 6;
    public static final int MODE_BIG_WATER = 7;
    public static final int MODE_RAIN = 8;
    public static final int MODE_SMALL_FIRE = 9;
    public static final int MODE_FARM = 10;
    public static final int MODE_CURE = 11;
    public static final int MODE_SUMMON_PLAYER = 12;   // 召唤人形
    public static final int MODE_SUMMON_MOB = 13;      // 召唤怪物
    public static final int MODE_SUMMON_PLANT = 14;    // 召唤植物
    public static final int MODE_QUAGMIRE = 15;        // 泥沼术

    private static final String MODE_KEY = "gggg_magic_mode";
    private static final String UNLOCKED_KEY = "gggg_unlocked_modes";

    public static int getCurrentMode(Player player) {
        // A null player, or one with no stored value, reads as MODE_WATER.
        if (player == null) return MODE_WATER;
        return player.getPersistentData().getIntOr(MODE_KEY, MODE_WATER);
    }

    public static void setMode(Player player, int mode) {
        if (player == null) return;
        // No range check is made: any int is stored, and getCurrentMode returns it unchanged.
        player.getPersistentData().putInt(MODE_KEY, mode);
    }

    public static boolean isUnlocked(Player player, int mode) {
        if (player == null) return true;
        // The no_magic flag is checked before the creative check, so it blocks every mode even in
        // creative; a null player, by contrast, passes every mode.
        if (player.getPersistentData().getBooleanOr("no_magic", false)) return false;
        if (player.isCreative()) return true;

        // Each case has the same shape: pass if the named advancement is done or the book is held,
        // then record the bit. Codes outside 1 to 15 fall to default and fail. Because ||
        // short-circuits, the inventory scan is skipped when the advancement already counts.
        switch (mode) {
            case MODE_WATER:
                if (hasAdvancement(player, "water_magic_achievement") || hasBook(player, GgggModItems.BOOK_WATER)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_HEAL: {
                if (hasBook(player, GgggModItems.BOOK_HEAL)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            }
            case MODE_LIGHTNING:
                if (hasBook(player, GgggModItems.BOOK_LIGHTNING)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_FIRE:
                if (hasAdvancement(player, "firemagicachievement") || hasBook(player, GgggModItems.BOOK_FIRE)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_STONE:
                if (hasAdvancement(player, "stone_ball_magic") || hasBook(player, GgggModItems.BOOK_STONE_BALL)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_EARTH_LIFT:
                if (hasAdvancement(player, "earth_lift_magic") || hasBook(player, GgggModItems.BOOK_EARTH_LIFT)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_BIG_WATER:
                if (hasAdvancement(player, "big_water_magic") || hasBook(player, GgggModItems.BOOK_BIG_WATER)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_RAIN: {
                if (hasBook(player, GgggModItems.BOOKRAIN)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            }
            case MODE_SMALL_FIRE:
                if (hasBook(player, GgggModItems.BOOK_FIRE_SMALL)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_FARM: {
                if (hasBook(player, GgggModItems.BOOK_FARM)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            }
            case MODE_CURE:
                // The books for these five modes come from CustomItems rather than GgggModItems;
                // hasBook returns false for a null holder.
                if (hasAdvancement(player, "cure_magic") || hasBook(player, CustomItems.BOOK_CURE)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_SUMMON_PLAYER:
                if (hasAdvancement(player, "summon_player_magic") || hasBook(player, CustomItems.BOOK_SUMMON_PLAYER)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_SUMMON_MOB:
                if (hasAdvancement(player, "summon_mob_magic") || hasBook(player, CustomItems.BOOK_SUMMON_MOB)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_SUMMON_PLANT:
                if (hasAdvancement(player, "summon_plant_magic") || hasBook(player, CustomItems.BOOK_SUMMON_PLANT)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            case MODE_QUAGMIRE:
                if (hasAdvancement(player, "quagmire_magic") || hasBook(player, CustomItems.BOOK_QUAGMIRE)) {
                    unlock(player, mode);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public static void unlock(Player player, int mode) {
        if (player == null) return;
        // Reads the mask (0 if absent), ORs in bit mode and writes it back, so repeating a mode
        // leaves the mask unchanged. Starting from 0, unlocking MODE_LIGHTNING (3) and then
        // MODE_FIRE (4) gives 8 | 16 = 24.
        int mask = player.getPersistentData().getIntOr(UNLOCKED_KEY, 0);
        mask |= (1 << mode);
        player.getPersistentData().putInt(UNLOCKED_KEY, mask);
    }

    private static boolean hasAdvancement(Player player, String advancementId) {
        // On the client the level is not a ServerLevel, so this returns false there. Ids are
        // looked up in the gggg namespace, and an id with no loaded advancement returns false
        // rather than failing.
        if (!(player.level() instanceof ServerLevel serverLevel) || !(player instanceof ServerPlayer serverPlayer)) return false;
        AdvancementHolder adv = serverLevel.getServer().getAdvancements().get(Identifier.parse("gggg:" + advancementId));
        if (adv == null) return false;
        return serverPlayer.getAdvancements().getOrStartProgress(adv).isDone();
    }

    private static boolean hasBook(Player player, DeferredItem<?> book) {
        if (book == null) return false;
        Inventory inventory = player.getInventory();
        // Scans every slot of the inventory container by index and stops at the first non-empty
        // stack whose item is the book; stack size and components are ignored.
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (!stack.isEmpty() && stack.getItem() == book.get()) {
                return true;
            }
        }
        return false;
    }
}
