/*
 * Places a north-facing styll block, uses it as the host player, and checks the seat entity, the
 * player's facing, the click sound and the sit animation data on the client player. The second
 * test dismounts by stopRiding instead and checks that the animation state is reset and that the
 * empty seat is removed on the next tick.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.gggg.block.StyllBlock;
import net.mcreator.gggg.entity.SeatEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import standin.Host;

/** Chairs: a click on gggg:styll seats the player; clicking again or any dismount stands them up. */
class ChairSitHandlerTest {
	private final Host host = new Host();
	private final BlockPos chair = new BlockPos(2, 64, 2);

	private Entity sit() {
		host.player.level().setBlock(chair, GgggModBlocks.STYLL.get().defaultBlockState().setValue(StyllBlock.FACING, Direction.NORTH), 3);
		// Draining news discards what placing the block reported, so later checks see only what
		// the click produced.
		host.news();
		host.useOn(chair);
		return host.player.getVehicle();
	}

	@Test
	void clickingTheChairSeatsThePlayerAndClickingAgainStandsThemUp() {
		Entity seat = sit();
		assertInstanceOf(SeatEntity.class, seat);
		// The seat sits 0.59375, or 19/32, above the block base.
		assertEquals(64 + 0.59375, seat.getY());
		// 2.5 plus 0.12 is not exact in binary, hence the small tolerance.
		assertEquals(2.62, seat.getZ(), 1e-9);
		// For the north-facing chair the player turns to yaw 180.
		assertEquals(180f, host.player.getYRot());
		assertTrue(host.news().contains("  sound minecraft:block.wooden_button.click_on at 2.5 64.0 2.5"));
		// getStringOr falls back to an empty string, so a missing key fails the equality.
		assertEquals(ChairSitHandler.SIT_ANIMATION, host.client.player.getPersistentData().getStringOr("PlayerCurrentAnimation", ""));

		// A second click on the same chair dismounts the player and sets the reset flag on the
		// client.
		host.useOn(chair);
		assertNull(host.player.getVehicle());
		assertTrue(host.client.player.getPersistentData().getBooleanOr("ResetPlayerAnimation", false));
	}

	@Test
	void anyDismountEndsTheSitAndTheEmptySeatGoesAway() {
		Entity seat = sit();
		// Leaving the seat by stopRiding, without the chair click, still removes the animation key
		// and sets the reset flag.
		host.player.stopRiding();
		CompoundTag data = host.player.getPersistentData();
		assertFalse(data.contains("PlayerCurrentAnimation"));
		assertTrue(data.getBooleanOr("ResetPlayerAnimation", false));
		// The seat is not removed at the dismount itself but within one tick once empty.
		host.tick(1);
		assertTrue(seat.isRemoved());
	}
}
