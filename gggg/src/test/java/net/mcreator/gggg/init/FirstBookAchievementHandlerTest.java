/*
 * Adds spell books to the host player's inventory, ticks so the handler can see them, and reads
 * advancement progress. One book grants the first advancement. Once fourteen more are added,
 * giving all fifteen, the second is granted. The other test holds the spellbook for forty ticks
 * and checks that the grant is announced just once.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredItem;
import standin.Host;

/** Book advancements: any spell book grants gggg:nauchal_magiyu, all fifteen gggg:vsemogushiy. */
class FirstBookAchievementHandlerTest {
	private final Host host = new Host();

	private boolean done(String id) {
		// getOrStartProgress gives blank progress for an advancement never touched, so it reads as
		// not done.
		return host.player.getAdvancements().getOrStartProgress(host.server.getAdvancements().get(Identifier.parse(id))).isDone();
	}

	@Test
	void oneBookGrantsTheFirstAndAllFifteenTheSecond() {
		host.player.getInventory().add(new ItemStack(GgggModItems.BOOK_FIRE.get()));
		// Ten ticks are enough for the handler to look at the inventory.
		host.tick(10);
		assertTrue(done("gggg:nauchal_magiyu"));
		assertFalse(done("gggg:vsemogushiy"));
		// With the fire book already held these fourteen make fifteen; the spellbook is not among
		// them.
		for (DeferredItem<?> book : List.of(GgggModItems.BOOK_LIGHTNING, GgggModItems.BOOK_WATER, GgggModItems.BOOK_FARM, GgggModItems.BOOKRAIN,
				GgggModItems.BOOK_FIRE_SMALL, GgggModItems.BOOK_BIG_WATER, GgggModItems.BOOK_STONE_BALL, GgggModItems.BOOK_EARTH_LIFT, GgggModItems.BOOK_HEAL,
				CustomItems.BOOK_CURE, CustomItems.BOOK_SUMMON_PLAYER, CustomItems.BOOK_SUMMON_MOB, CustomItems.BOOK_SUMMON_PLANT, CustomItems.BOOK_QUAGMIRE))
			host.player.getInventory().add(new ItemStack(book.get()));
		host.tick(10);
		assertTrue(done("gggg:vsemogushiy"));
	}

	@Test
	void anAdvancementIsGrantedOnlyOnce() {
		host.player.getInventory().add(new ItemStack(GgggModItems.RUDEUS_SPELLBOOK.get()));
		host.tick(40);
		// Forty ticks would give the handler several chances, yet only one announcement appears.
		assertEquals(List.of("Dev has made the advancement [gggg:nauchal_magiyu]"), host.news().stream().filter(l -> !l.startsWith("  ")).toList());
	}
}
