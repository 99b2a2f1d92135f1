/*
 * Tests SwordStanceHandler through Host ticks and attacks while the player holds the sword in
 * Reink. Holding it puts the stance animation in the player's persistent data and sends the
 * animation packet once; a swing or an attack lands 8 ticks later, and then the stance returns.
 * Dropping the sword or leaving Reink clears the animation and sets ResetPlayerAnimation.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import standin.Host;

/** The sword stance of gggg:sworderis_1 in Reink: stance, delayed sweep, delayed hit. */
class SwordStanceHandlerTest {
	private static final String STANCE = "gggg:animation.model.stoika_smechom";
	private final Host host = new Host();
	/**
	 * Kept as a field so the tests can check its damage value after a hit.
	 */
	private final ItemStack sword = new ItemStack(GgggModItems.SWORDERIS_1.get());

	SwordStanceHandlerTest() {
		host.player.setItemInHand(InteractionHand.MAIN_HAND, sword);
	}

	/** A zombie at x, z; the player stands at 0.5 64 0.5 looking south (+z). */
	private LivingEntity zombie(double x, double z) {
		LivingEntity zombie = EntityType.ZOMBIE.create(host.player.level(), null);
		zombie.setPos(x, 64, z);
		host.player.level().addFreshEntity(zombie);
		return zombie;
	}

	private String animation() {
		return host.player.getPersistentData().getStringOr("PlayerCurrentAnimation", "");
	}

	@Test
	void holdingTheSwordStartsTheStanceOnceAndLettingGoStopsIt() {
		host.tick(5);
		assertEquals(STANCE, animation());
		// Five ticks of holding the sword still send only one animation packet.
		assertEquals(1, NetworkRegistry.DELIVERED.stream().filter(d -> d.startsWith("gggg:play_player_animation")).count());
		host.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		host.tick(1);
		assertEquals("", animation());
		assertTrue(host.player.getPersistentData().getBooleanOr("ResetPlayerAnimation", false));
	}

	@Test
	void aSwingSweepsTheConeInFrontEightTicksLater() {
		LivingEntity ahead = zombie(0.5, 2.5);
		LivingEntity beside = zombie(2.5, 0.5);
		LivingEntity far = zombie(0.5, 4.0);
		host.attack();
		host.tick(7);
		assertEquals(20f, ahead.getHealth());
		host.tick(1);
		// The sweep deals 0.8 of 4, so 20 - 3.2 = 16.8, within 1e-4 to allow for float rounding.
		assertEquals(20f - 4f * 0.8f, ahead.getHealth(), 1e-4);
		assertEquals(20f, beside.getHealth());
		// The beside zombie is 2 blocks to the side and the far one 3.5 blocks ahead, so the cone
		// misses both.
		assertEquals(20f, far.getHealth());
		// The sword loses one durability point for the sweep.
		assertEquals(1, sword.getDamageValue());
		// The swing is over: the stance comes back, and letting go stops it.
		host.tick(1);
		assertEquals(STANCE, animation());
		host.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		host.tick(1);
		assertEquals("", animation());
	}

	@Test
	void attackingACreatureHitsItForFullDamageEightTicksLaterIfStillNear() {
		LivingEntity near = zombie(0.5, 2.5);
		host.attack(near);
		assertEquals(20f, near.getHealth());
		host.tick(8);
		assertEquals(16f, near.getHealth());
		assertEquals(1, sword.getDamageValue());

		host.attack(near);
		// Moved to z 5, the zombie is 4.5 blocks away when the delayed hit falls due, so it is
		// spared.
		near.setPos(0.5, 64, 5);
		host.tick(9);
		assertEquals(16f, near.getHealth());
		assertEquals(STANCE, animation());
	}

	@Test
	void outsideReinkTheStanceIsCleared() {
		host.tick(1);
		host.player.teleportTo(host.server.getLevel(Level.OVERWORLD), 0.5, 64, 0.5, java.util.Set.of(), 0, 0, false);
		host.tick(1);
		assertFalse(host.player.getPersistentData().contains("PlayerCurrentAnimation"));
		assertTrue(host.player.getPersistentData().getBooleanOr("ResetPlayerAnimation", false));
	}
}
