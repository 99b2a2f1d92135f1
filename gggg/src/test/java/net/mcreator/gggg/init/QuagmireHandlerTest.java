/*
 * Calls QuagmireHandler.trapArea twice, 50 ticks apart, on one zombie, and expects a single
 * 5/16-block sink that lasts 100 ticks from the second call.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import standin.Host;

/** A second quagmire over a trapped creature only extends its trap. */
class QuagmireHandlerTest {
	@Test
	void aSecondCastExtendsTheTrapWithoutSinkingTwice() {
		Host host = new Host();
		LivingEntity zombie = (LivingEntity) EntityType.ZOMBIE.create(host.player.level(), null);
		zombie.setPos(2, 64, 2);
		host.player.level().addFreshEntity(zombie);
		assertEquals(1, QuagmireHandler.trapArea(host.player.level(), host.player));
		host.tick(50);
		assertEquals(1, QuagmireHandler.trapArea(host.player.level(), host.player));
		assertEquals(64 - 5.0 / 16.0, zombie.getY());
		// Tick 100 of the first call passes during this wait, so the zombie staying down means the
		// second call restarted the hold.
		host.tick(99);
		assertEquals(64 - 5.0 / 16.0, zombie.getY());
		host.tick(1);
		assertEquals(64.0, zombie.getY());
	}
}
