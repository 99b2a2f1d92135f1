/*
 * Fills the player's spawn block with water, sets the race key in persistent data, then ticks the
 * host and checks for poison, damage and the warning. A demon is left alone. A human at one health
 * is poisoned but loses no more health.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

/** Demon water: humans standing in water of gggg:demon_wasteland in Reink are poisoned once a second. */
class DemonWaterHandlerTest {
	private final Host host = new Host();

	DemonWaterHandlerTest() {
		// Every column of Reink is gggg:demon_wasteland, as its dimension data says.
		host.player.level().setBlock(new BlockPos(0, 64, 0), Blocks.WATER.defaultBlockState(), 3);
		// Drains what placing the water reported, so each test's news holds only the handler's
		// output.
		host.news();
	}

	@Test
	void aHumanInDemonWaterIsPoisonedHurtAndTold() {
		host.player.getPersistentData().putString("gggg_race", "human");
		// Twenty ticks reach the once-a-second check; a human is poisoned and loses one point, 20
		// to 19.
		host.tick(20);
		assertTrue(host.player.hasEffect(MobEffects.POISON));
		assertEquals(19f, host.player.getHealth());
		assertTrue(host.news().contains("§cВода долины демонов отравляет людей!"));
	}

	@Test
	void otherRacesAndHumansAtOneHealthTakeNoDrownDamage() {
		host.player.getPersistentData().putString("gggg_race", "demon");
		// Forty ticks cover two checks, and a demon still gets no poison.
		host.tick(40);
		assertFalse(host.player.hasEffect(MobEffects.POISON));
		host.player.getPersistentData().putString("gggg_race", "human");
		host.player.setHealth(1f);
		host.tick(20);
		assertTrue(host.player.hasEffect(MobEffects.POISON));
		// At one health the damage is skipped, so health stays 1 while the poison is still given.
		assertEquals(1f, host.player.getHealth());
	}
}
