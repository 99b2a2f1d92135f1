/*
 * Ticks the host player in Reink and calls ManaHandler directly. It checks regeneration and its
 * cap, the sync packets, the price of a spell as a percentage of the maximum, and the messages for
 * each refusal. The last test checks that one large spend can raise the mana level more than once,
 * each level adding to the maximum.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import standin.Host;

/** Mana: regeneration and sync in Reink, the price of a spell, refusals, and training. */
class ManaHandlerTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player;

	/**
	 * Reads one integer attachment from the player.
	 */
	private int get(java.util.function.Supplier<net.neoforged.neoforge.attachment.AttachmentType<Integer>> attachment) {
		return player.getData(attachment);
	}

	@Test
	void manaRegeneratesTwoEveryFifteenTicksUpToTheMaximumAndSyncsEachSecond() {
		player.setData(GgggModAttachments.MANA, 10);
		// Sixty ticks hold four steps of 2, 10 to 18, and three syncs at one per twenty ticks.
		host.tick(60);
		assertEquals(18, get(GgggModAttachments.MANA));
		assertEquals(3, NetworkRegistry.DELIVERED.stream().filter(d -> d.equals("gggg:mana_sync to Dev")).count());
		player.setData(GgggModAttachments.MANA, 99);
		host.tick(15);
		// From 99 one step would reach 101, so mana is capped at 100.
		assertEquals(100, get(GgggModAttachments.MANA));
	}

	@Test
	void aSpellCostsItsPercentOfTheMaximumRoundedUpAndAtLeastOne() {
		player.setData(GgggModAttachments.MAX_MANA, 50);
		player.setData(GgggModAttachments.MANA, 50);
		// 15% of 50 is 7.5, rounded up to 8, so 50 becomes 42.
		assertTrue(ManaHandler.tryConsumeMana(player, 15));
		assertEquals(42, get(GgggModAttachments.MANA));
		player.setData(GgggModAttachments.MAX_MANA, 0);
		// With a maximum of 0 the percentage gives 0, raised to the floor of 1, so 42 becomes 41.
		assertTrue(ManaHandler.tryConsumeMana(player, 15));
		assertEquals(41, get(GgggModAttachments.MANA));
		// The absolute cost ignores the maximum; spending all 41 succeeds and leaves 0.
		assertTrue(ManaHandler.tryConsumeManaAbsolute(player, 41));
		assertEquals(0, get(GgggModAttachments.MANA));
	}

	@Test
	void nothingIsSpentWithTooLittleManaOutsideReinkOrWithoutMagic() {
		player.setData(GgggModAttachments.MANA, 5);
		// 5 is below 6, so the spend is refused and the message shows current over maximum and the
		// cost.
		assertFalse(ManaHandler.tryConsumeManaAbsolute(player, 6));
		player.setData(GgggModAttachments.MANA, 100);
		player.getPersistentData().putBoolean("no_magic", true);
		assertFalse(ManaHandler.tryConsumeMana(player, 10));
		player.getPersistentData().remove("no_magic");
		player.teleportTo(host.server.getLevel(Level.OVERWORLD), 0, 64, 0, java.util.Set.of(), 0, 0, false);
		assertFalse(ManaHandler.tryConsumeMana(player, 10));
		assertEquals(100, get(GgggModAttachments.MANA));
		// Each refusal sends one message, in this order, and mana stays 100 after the last two.
		assertEquals(List.of("§cНедостаточно маны! (5/100) Нужно: 6", "§cТы призван без маны — колдовать нельзя!", "§cМана работает только в измерении Рейнк!"),
				host.news().stream().filter(line -> !line.startsWith("  ")).toList());
	}

	@Test
	void oneSpendCanGainSeveralLevelsEachAddingTwentyToTheMaximum() {
		player.setData(GgggModAttachments.MANA, 400);
		assertTrue(ManaHandler.tryConsumeManaAbsolute(player, 350));
		// 350 spent reaches level 2 with 50 training left over, so 300 went on the two levels, and
		// the maximum rises by 2 × 20 from 100 to 140.
		assertEquals(List.of(2, 50, 140), List.of(get(GgggModAttachments.MANA_LEVEL), get(GgggModAttachments.MANA_TRAINING), get(GgggModAttachments.MAX_MANA)));
		// Level 3 needs 400.
		assertEquals(400, ManaHandler.getThreshold(3));
	}
}
