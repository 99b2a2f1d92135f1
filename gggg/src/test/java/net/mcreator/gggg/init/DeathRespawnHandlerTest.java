/*
 * Kills the host player at chosen spots and checks where they respawn: in Reink, one block above
 * the surface of the column, and at 64 over a column with no surface. The last test posts a
 * respawn event directly, to check that a player at or below the surface is lifted onto it.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import standin.Host;

/** Respawning in Reink, one block above the surface, never below sea level + 1. */
class DeathRespawnHandlerTest {
	private final Host host = new Host();

	/**
	 * Moves the player into the server's level of that dimension first, so the death happens
	 * there.
	 */
	private void dieAt(Level level, double x, double y, double z) {
		host.player.teleportTo(host.server.getLevel(level.dimension()), x, y, z, java.util.Set.of(), 0, 0, false);
		host.die();
	}

	@Test
	void aPlayerWhoDiesElsewhereRespawnsInReinkAboveTheSurface() {
		dieAt(host.server.overworld(), 100, 70, 100);
		assertEquals(Host.REINK, host.player.level().dimension());
		// After dying in the overworld at 100, 70, 100, the player comes back at 0.5, 65, 0.5 in
		// Reink with full health.
		assertEquals(new Vec3(0.5, 65, 0.5), host.player.position());
		assertEquals(20f, host.player.getHealth());
	}

	@Test
	void aPlayerWhoDiesInReinkRespawnsOnTheColumnOfTheirDeath() {
		dieAt(host.player.level(), 5.5, 64, -3.5);
		// The column of death, 5.5 and -3.5, is kept; the surface at 64 gives y 65.
		assertEquals(new Vec3(5.5, 65, -3.5), host.player.position());
	}

	@Test
	void overAnEmptyColumnTheRespawnIsClampedToSeaLevel() {
		dieAt(host.player.level(), 40.5, 10, 40.5);
		// Over an empty column there is no surface to stand on, so y falls back to 64.
		assertEquals(new Vec3(40.5, 64, 40.5), host.player.position());
	}

	@Test
	void aPlayerBackAtOrBelowTheSurfaceIsLiftedOntoIt() {
		host.player.setPos(3.5, 63, 3.5);
		// Posting the event alone runs the handler without a death; y 63 is below the surface at
		// 64, so the player is lifted to 65.
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(host.player, false));
		assertEquals(new Vec3(3.5, 65, 3.5), host.player.position());
	}
}
