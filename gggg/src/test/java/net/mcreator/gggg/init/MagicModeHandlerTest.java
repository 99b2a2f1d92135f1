/*
 * Checks mode switching and unlocking on the host player. Books in the inventory unlock modes, the
 * R key and a sneaking staff use move to the next unlocked mode, and each switch reports the new
 * mode in chat. The last test checks each route that unlocks a mode: book, advancement and
 * creative, plus the no_magic key that locks them again.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import standin.Host;

/** One mode system: switching with the R key or sneak + right-click, and what unlocks a mode. */
class MagicModeHandlerTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player;

	/**
	 * Chat lines without the indented notices.
	 */
	private List<String> chat() {
		return host.news().stream().filter(line -> !line.startsWith("  ")).toList();
	}

	@Test
	void theSwitchKeyAndSneakingWithTheStaffMoveToTheNextUnlockedMode() {
		player.getInventory().add(new ItemStack(GgggModItems.BOOK_HEAL.get()));
		player.getInventory().add(new ItemStack(GgggModItems.BOOK_LIGHTNING.get()));
		host.pressKey("switch_mode");
		// With heal and lightning unlocked, the first switch lands on heal.
		assertEquals(List.of("§d💖 Режим: Лечение"), chat());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.RUDEUSSTAFF.get()));
		player.setShiftKeyDown(true);
		host.use();
		// A sneaking use with the staff switches too, moving on from heal to lightning.
		assertEquals(List.of("§e⚡ Режим: Молния"), chat());
		assertEquals(MagicModeHandler.MODE_LIGHTNING, MagicModeHandler.getCurrentMode(player));
	}

	@Test
	void withNothingUnlockedTheSwitchSaysSo() {
		host.pressKey("switch_mode");
		// With no book held, switching only reports that nothing is unlocked.
		assertEquals(List.of("§cНет разблокированных режимов! Найди книги заклинаний."), chat());
	}

	@Test
	void theNextModeWrapsPastTheEndAndStaysOnALoneMode() {
		player.getInventory().add(new ItemStack(GgggModItems.BOOK_WATER.get()));
		// Quagmire is set directly though locked; the next unlocked mode wraps round to water.
		MagicModeHandler.setMode(player, MagicModeHandler.MODE_QUAGMIRE);
		host.pressKey("switch_mode");
		assertEquals(MagicModeHandler.MODE_WATER, MagicModeHandler.getCurrentMode(player));
		host.news();
		host.pressKey("switch_mode");
		// Water is the only unlocked mode, so another press stays on it and announces it again.
		assertEquals(List.of("§9💧 Режим: Водяной шар"), host.news());
	}

	@Test
	void aModeIsUnlockedByItsBookOrAdvancementOrCreativeAndLockedByNoMagic() {
		assertFalse(MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_STONE));
		player.getInventory().setItem(30, new ItemStack(GgggModItems.BOOK_STONE_BALL.get()));
		// Slot 30 is outside the hotbar, yet the book still unlocks stone.
		assertTrue(MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_STONE));

		AdvancementHolder quagmire = host.server.getAdvancements().get(Identifier.parse("gggg:quagmire_magic"));
		player.getAdvancements().award(quagmire, "granted");
		// The quagmire advancement unlocks its mode with no book held.
		assertTrue(MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_QUAGMIRE));

		assertFalse(MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_SUMMON_MOB));
		// A number with no mode, 16, reports locked.
		assertFalse(MagicModeHandler.isUnlocked(player, 16));
		player.setGameMode(GameType.CREATIVE);
		// Creative unlocks summon mob without its book.
		assertTrue(MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_SUMMON_MOB));

		player.getPersistentData().putBoolean("no_magic", true);
		// no_magic locks stone even with its book still in slot 30.
		assertFalse(MagicModeHandler.isUnlocked(player, MagicModeHandler.MODE_STONE));
	}
}
