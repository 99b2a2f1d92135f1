package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import standin.Host;

/** Demon water: humans standing in water of gggg:demon_wasteland in Reink are poisoned once a second. */
class DemonWaterHandlerTest {
	private final Host host = new Host();

	DemonWaterHandlerTest() {
		ServerLevel reink = host.player.level();
		reink.setBiome(0, 0, reink.registryAccess().lookupOrThrow(Registries.BIOME).get(Identifier.parse("gggg:demon_wasteland")).orElseThrow());
		reink.setBlock(new BlockPos(0, 64, 0), Blocks.WATER.defaultBlockState(), 3);
		host.news();
	}

	@Test
	void aHumanInDemonWaterIsPoisonedHurtAndTold() {
		host.player.getPersistentData().putString("gggg_race", "human");
		host.tick(20);
		assertTrue(host.player.hasEffect(MobEffects.POISON));
		assertEquals(19f, host.player.getHealth());
		assertTrue(host.news().contains("§cВода долины демонов отравляет людей!"));
	}

	@Test
	void otherRacesAndHumansAtOneHealthTakeNoDrownDamage() {
		host.player.getPersistentData().putString("gggg_race", "demon");
		host.tick(40);
		assertFalse(host.player.hasEffect(MobEffects.POISON));
		host.player.getPersistentData().putString("gggg_race", "human");
		host.player.setHealth(1f);
		host.tick(20);
		assertTrue(host.player.hasEffect(MobEffects.POISON));
		assertEquals(1f, host.player.getHealth());
	}
}
