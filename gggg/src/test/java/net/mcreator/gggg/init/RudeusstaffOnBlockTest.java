/*
 * Uses the Rudeus staff through Host's useOn and useEntity, with the player in creative mode, to
 * check the lightning, farm, rain and heal modes on a block or a creature. It also covers
 * LightningProtectionHandler, which these tests expect to cancel one lightning hit within two
 * seconds, and a client WeatherPayload that toggles rain in the server level.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.FarmlandBlock;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import standin.Host;

/** The Rudeus staff used on a block or a creature, and the caster's protection from their own lightning. */
class RudeusstaffOnBlockTest {
	private final Host host = new Host();
	private final ServerPlayer player = host.player;
	private final ServerLevel reink = player.level();

	RudeusstaffOnBlockTest() {
		player.setGameMode(GameType.CREATIVE);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.RUDEUSSTAFF.get()));
	}

	@Test
	void inLightningModeABoltStrikesTheBlockAndSparesTheCaster() {
		MagicModeHandler.setMode(player, MagicModeHandler.MODE_LIGHTNING);
		host.useOn(new BlockPos(1, 63, 0));
		assertTrue(reink.getAllEntities().stream().anyMatch(e -> e.getType() == EntityType.LIGHTNING_BOLT));
		// Full health of 20 shows that the bolt aimed beside the caster did them no harm.
		assertEquals(20f, player.getHealth());
		assertEquals(MagicModeHandler.MODE_LIGHTNING, MagicModeHandler.getCurrentMode(player));
	}

	@Test
	void inWateringModeFiresGoOutAndFarmlandGetsWet() {
		reink.setBlock(new BlockPos(3, 64, 3), Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, true), 3);
		reink.setBlock(new BlockPos(4, 64, 4), Blocks.FIRE.defaultBlockState(), 3);
		reink.setBlock(new BlockPos(5, 63, 5), Blocks.FARMLAND.defaultBlockState(), 3);
		MagicModeHandler.setMode(player, MagicModeHandler.MODE_FARM);
		// One use on the campfire also clears the fire one block away diagonally, so the watering
		// reaches past the clicked block.
		host.useOn(new BlockPos(3, 64, 3));
		assertFalse(reink.getBlockState(new BlockPos(3, 64, 3)).getValue(CampfireBlock.LIT));
		assertTrue(reink.getBlockState(new BlockPos(4, 64, 4)).isAir());
		host.useOn(new BlockPos(5, 63, 5));
		// 7 is the highest value FarmlandBlock.MOISTURE can take.
		assertEquals(7, reink.getBlockState(new BlockPos(5, 63, 5)).getValue(FarmlandBlock.MOISTURE));
	}

	@Test
	void inRainModeTheRainAnimationIsSent() {
		MagicModeHandler.setMode(player, MagicModeHandler.MODE_RAIN);
		host.useOn(new BlockPos(1, 63, 1));
		// The animation is read from the client player's data, so it has to cross the connection;
		// setting it on the server alone would not pass.
		assertEquals("gggg:animation.model.mag_d", host.client.player.getPersistentData().getStringOr("PlayerCurrentAnimation", ""));
	}

	@Test
	void inHealModeItHealsTheCreature() {
		LivingEntity zombie = (LivingEntity) EntityType.ZOMBIE.create(reink, null);
		zombie.setPos(1, 64, 1);
		reink.addFreshEntity(zombie);
		zombie.setHealth(5f);
		MagicModeHandler.setMode(player, MagicModeHandler.MODE_HEAL);
		host.useEntity(zombie);
		// 5 + 8 = 13, so the heal adds 8 health to the creature.
		assertEquals(13f, zombie.getHealth());
	}

	@Test
	void theProtectionAbsorbsOneHitWithinTwoSeconds() throws InterruptedException {
		LightningProtectionHandler.protectPlayer(player);
		player.hurt(player.damageSources().lightningBolt(), 5f);
		assertEquals(20f, player.getHealth());
		// The first hit used up the protection, so this one lands: 20 - 5 = 15.
		player.hurt(player.damageSources().lightningBolt(), 5f);
		assertEquals(15f, player.getHealth());
		LightningProtectionHandler.protectPlayer(player);
		// No ticks run during the sleep, so the window is measured in wall-clock time; 2100 ms
		// outlasts it, and the hit takes 15 down to 10.
		Thread.sleep(2100);
		player.hurt(player.damageSources().lightningBolt(), 5f);
		assertEquals(10f, player.getHealth());
	}

	@Test
	void aWeatherRequestFromTheClientChangesTheWeather() {
		host.client.getConnection().send(new net.mcreator.gggg.network.WeatherPayload(true));
		assertTrue(reink.isRaining());
		// DELIVERED logs the payload id, the word "from" and the sender; Dev is Host's own player.
		assertEquals(List.of("gggg:weather from Dev"), NetworkRegistry.DELIVERED);
		host.client.getConnection().send(new net.mcreator.gggg.network.WeatherPayload(false));
		assertFalse(reink.isRaining());
	}
}
