/*
 * Right-clicks into the air with empty hands as a creative host player. The test then checks the
 * packets exchanged, the projectile spawned for the current mode, and the mana spent. A second
 * player in Reink shows that the shoot animation also goes to others. Non-ball modes such as heal
 * go through the staff casting path, and any offhand item blocks the cast.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.gggg.entity.StoneBallProjectileEntity;
import net.mcreator.gggg.entity.WaterProjectileEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import standin.Host;

/** A right-click in the air with empty hands: the shoot animation, then the current mode. */
class EmptyHandCastingTest {
	private final Host host = new Host();

	EmptyHandCastingTest() {
		host.player.setGameMode(GameType.CREATIVE);
		// The second player must receive the animation packet too.
		host.server.addPlayer("Alex", Host.REINK, new Vec3(5, 64, 5));
	}

	private Entity last() {
		// The newest entity is the last in the level's list, which is the projectile just spawned.
		List<Entity> all = host.player.level().getAllEntities();
		return all.get(all.size() - 1);
	}

	@Test
	void anEmptyHandShootsTheBallOfItsModeAfterTheShootAnimation() {
		host.use();
		// Order: start animation from the client, the animation sent to both players, the cast
		// itself, then a mana sync to the caster.
		assertEquals(List.of("gggg:empty_hand_start_anim from Dev", "gggg:play_player_animation to Dev", "gggg:play_player_animation to Alex",
				"gggg:empty_hand_cast from Dev", "gggg:mana_sync to Dev"), NetworkRegistry.DELIVERED);
		assertInstanceOf(WaterProjectileEntity.class, last());
		// The water ball costs 8 of the 100 mana, leaving 92.
		assertEquals(92, host.player.getData(GgggModAttachments.MANA));
		// Switching to stone mode makes the same empty-hand use fire a stone ball.
		MagicModeHandler.setMode(host.player, MagicModeHandler.MODE_STONE);
		host.use();
		assertInstanceOf(StoneBallProjectileEntity.class, last());
	}

	@Test
	void otherModesGoThroughStaffCasting() {
		host.player.setHealth(10f);
		MagicModeHandler.setMode(host.player, MagicModeHandler.MODE_HEAL);
		host.use();
		// Heal mode restores the player from 10 to the full 20.
		assertEquals(20f, host.player.getHealth());
	}

	@Test
	void anythingInTheOffhandStopsTheCast() {
		host.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(GgggModItems.KYSZ.get()));
		host.use();
		// An offhand item stops the cast, so no water projectile exists in the level.
		assertTrue(host.player.level().getAllEntities().stream().noneMatch(e -> e instanceof WaterProjectileEntity));
	}
}
