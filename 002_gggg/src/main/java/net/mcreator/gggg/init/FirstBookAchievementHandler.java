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
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Серверный обработчик ачивок:
 * <ul>
 *   <li>«Начал магию» — получить одну книгу;</li>
 *   <li>«Всемогущий» — получить все книги магий.</li>
 * </ul>
 * Проверяем через {@link PlayerTickEvent}.
 */
public class FirstBookAchievementHandler {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Проверяем раз в 10 тиков (0.5с)
        if (player.tickCount % 10 != 0) return;

        Set<Item> found = booksInInventory(player);

        if (!found.isEmpty()) {
            grantAchievement(player, "gggg:nauchal_magiyu");
        }
        // «Всемогущий» — все книги магий.
        if (hasAllMagic(found)) {
            grantAchievement(player, "gggg:vsemogushiy");
        }
    }

    // ==========================================================
    //  Helpers
    // ==========================================================

    private static Set<Item> booksInInventory(Player player) {
        Set<Item> found = new HashSet<>();
        Inventory inv = player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack stack = inv.getItem(i);
            if (!stack.isEmpty() && isBook(stack.getItem())) {
                found.add(stack.getItem());
            }
        }
        return found;
    }

    /**
     * «Всемогущий» нужно получить все 10 магий.
     */
    private static boolean hasAllMagic(Set<Item> books) {
        return books.contains(GgggModItems.BOOK_LIGHTNING.get())
            && books.contains(GgggModItems.BOOK_WATER.get())
            && books.contains(GgggModItems.BOOK_FARM.get())
            && books.contains(GgggModItems.BOOKRAIN.get())
            && books.contains(GgggModItems.BOOK_FIRE.get())
            && books.contains(GgggModItems.BOOK_FIRE_SMALL.get())
            && books.contains(GgggModItems.BOOK_BIG_WATER.get())
            && books.contains(GgggModItems.BOOK_STONE_BALL.get())
            && books.contains(GgggModItems.BOOK_EARTH_LIFT.get())
            && books.contains(GgggModItems.BOOK_HEAL.get());
    }

    private static boolean isBook(Item item) {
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
            || item == GgggModItems.BOOK_HEAL.get();
    }

    /** Выдаёт ачивку, если ещё не завершена (идемпотентно). */
    private static void grantAchievement(ServerPlayer player, String advancementId) {
        ServerLevel level = player.level();
        AdvancementHolder holder =
                level.getServer().getAdvancements().get(Identifier.parse(advancementId));
        if (holder == null) return;
        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(holder);
        if (progress.isDone()) return;
        for (String criterion : progress.getRemainingCriteria()) {
            player.getAdvancements().award(holder, criterion);
        }
    }
}
