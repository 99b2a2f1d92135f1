/*
 * Grants two advancements from what a server-side player carries, checking only every tenth tick.
 * onPlayerTick asks booksInInventory for the distinct spell-book items found across the inventory
 * slots, using isBook to pick them out. It passes that set to two checks: any book at all
 * completes "gggg:nauchal_magiyu", and holding all fifteen books named in hasAllMagic completes
 * "gggg:vsemogushiy". grantAchievement does the awarding and returns early when the advancement is
 * missing or already done, so calling it on every check is harmless.
 */
package net.mcreator.gggg.init;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "gggg")
public class FirstBookAchievementHandler {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Client-side player copies fail this test, so inventory checks and advancement awards
        // happen only on the server.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Spreads the work out: for example, at tickCount 30 the check runs, while at 31 through
        // 39 it returns at once.
        if (player.tickCount % 10 != 0) return;

        // Both checks below read this one scan of the inventory.
        Set<Item> books = booksInInventory(player);

        if (!books.isEmpty()) {
            grantAchievement(player, "gggg:nauchal_magiyu");
        }

        // An empty set fails the first contains call, so this check is false whenever no book is
        // held.
        if (hasAllMagic(books)) {
            grantAchievement(player, "gggg:vsemogushiy");
        }
    }

    private static Set<Item> booksInInventory(Player player) {
        // A set keeps each book item once, so three stacks of the same book count as one entry.
        Set<Item> found = new HashSet<>();
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            // Empty stacks are skipped before the item is tested.
            if (!stack.isEmpty() && isBook(stack.getItem())) {
                found.add(stack.getItem());
            }
        }
        return found;
    }

    private static boolean hasAllMagic(Set<Item> books) {
        // Requires fifteen items: ten from GgggModItems and five from CustomItems.
        // RUDEUS_SPELLBOOK counts in isBook but is not needed here, so it alone is enough for the
        // first advancement and does not help toward the second.
        return books.contains(GgggModItems.BOOK_LIGHTNING.get())
                && books.contains(GgggModItems.BOOK_WATER.get())
                && books.contains(GgggModItems.BOOK_FARM.get())
                && books.contains(GgggModItems.BOOKRAIN.get())
                && books.contains(GgggModItems.BOOK_FIRE.get())
                && books.contains(GgggModItems.BOOK_FIRE_SMALL.get())
                && books.contains(GgggModItems.BOOK_BIG_WATER.get())
                && books.contains(GgggModItems.BOOK_STONE_BALL.get())
                && books.contains(GgggModItems.BOOK_EARTH_LIFT.get())
                && books.contains(GgggModItems.BOOK_HEAL.get())
                && books.contains(CustomItems.BOOK_CURE.get())
                && books.contains(CustomItems.BOOK_SUMMON_PLAYER.get())
                && books.contains(CustomItems.BOOK_SUMMON_MOB.get())
                && books.contains(CustomItems.BOOK_SUMMON_PLANT.get())
                && books.contains(CustomItems.BOOK_QUAGMIRE.get());
    }

    private static boolean isBook(Item item) {
        // Compares by reference against each registered item instance, so any item not on this
        // list, sixteen in all, is ignored.
        return item == GgggModItems.RUDEUS_SPELLBOOK.get()
                || item == GgggModItems.BOOK_LIGHTNING.get()
                || item == GgggModItems.BOOK_WATER.get()
                || item == GgggModItems.BOOK_FARM.get()
                || item == GgggModItems.BOOKRAIN.get()
                || item == GgggModItems.BOOK_FIRE.get()
                || item == GgggModItems.BOOK_FIRE_SMALL.get()
                || item == GgggModItems.BOOK_BIG_WATER.get()
                || item == GgggModItems.BOOK_STONE_BALL.get()
                || item == GgggModItems.BOOK_EARTH_LIFT.get()
                || item == GgggModItems.BOOK_HEAL.get()
                || item == CustomItems.BOOK_CURE.get()
                || item == CustomItems.BOOK_SUMMON_PLAYER.get()
                || item == CustomItems.BOOK_SUMMON_MOB.get()
                || item == CustomItems.BOOK_SUMMON_PLANT.get()
                || item == CustomItems.BOOK_QUAGMIRE.get();
    }

    private static void grantAchievement(ServerPlayer player, String advancementId) {
        ServerLevel level = player.level();
        AdvancementHolder advancement = level.getServer().getAdvancements()
                .get(Identifier.parse(advancementId));
        // An id that does not match a loaded advancement ends the call without awarding anything.
        if (advancement == null) return;

        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
        // Once completed, the advancement is left alone on every later check.
        if (progress.isDone()) return;

        // Awarding each criterion that is still open completes the advancement, whatever criteria
        // its definition lists.
        for (String criteria : progress.getRemainingCriteria()) {
            player.getAdvancements().award(advancement, criteria);
        }
    }
}
