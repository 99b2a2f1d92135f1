/*
 * Sends mana sync payloads through the host player's connection and reads the HUD draw calls back
 * as text lines. It then checks the three cases in which the overlay draws nothing. Each test gets
 * a fresh Host from the field initialiser.
 */
package net.mcreator.gggg.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gggg.network.ManaSyncPayload;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import standin.Host;

/** The mana HUD draws what the last ManaSyncPayload said, in Reink only. */
class ManaOverlayTest {
	private final Host host = new Host();

	@Test
	void afterASyncTheHudDrawsTheBarAndTheManaText() {
		// The first two numbers are shown as current over maximum, "30/120"; the other two are not
		// checked here.
		host.player.connection.send(new ManaSyncPayload(30, 120, 10, 100));
		List<String> hud = host.hud();
		assertTrue(hud.get(0).startsWith("fill "));
		// Each line holds the call kind, position, colour and text, so a moved or recoloured label
		// breaks this exact match.
		assertTrue(hud.contains("text 199,167 #FFCCCCFF 30/120"));
	}

	@Test
	void nothingIsDrawnOutsideReinkForASpectatorOrWithTheHudHidden() {
		host.client.gui.hud.setHidden(true);
		assertEquals(List.of(), host.hud());
		host.client.gui.hud.setHidden(false);
		host.player.setGameMode(GameType.SPECTATOR);
		assertEquals(List.of(), host.hud());
		host.player.setGameMode(GameType.SURVIVAL);
		// Back in survival but moved to the overworld, the overlay still draws nothing, since it
		// draws only in Reink.
		host.player.teleportTo(host.server.getLevel(Level.OVERWORLD), 0, 64, 0, java.util.Set.of(), 0, 0, false);
		assertEquals(List.of(), host.hud());
	}
}
