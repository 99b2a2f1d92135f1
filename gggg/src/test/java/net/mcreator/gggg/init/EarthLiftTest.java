/*
 * Gives the host player a staff and the earth lift book, presses the lift keys through Host, and
 * checks the player's height, the ground blocks and the mana spent. The second test steps through
 * the refusals: the client's check for a staff in hand, the server's check for the learned book,
 * and a key press while a screen is open.
 */
package net.mcreator.gggg.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import standin.Host;

/** Earth lift: the G and K keys with a staff in Reink raise or lower the ground and the player. */
class EarthLiftTest {
	private final Host host = new Host();
	private final ServerLevel reink = host.player.level();

	@Test
	void theKeysRaiseAndLowerTheGroundWithThePlayer() {
		// Slot 9 is outside the hotbar, so the book counts while it only sits in the inventory.
		host.player.getInventory().setItem(9, new ItemStack(GgggModItems.BOOK_EARTH_LIFT.get()));
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.ROXYSTAFF.get()));
		host.pressKey("lift_up");
		// Lifting moves the player from 64 to 67, raises grass at nearby blocks such as 1, 66, -1,
		// and costs 20 of the 100 mana.
		assertEquals(new Vec3(0.5, 67, 0.5), host.player.position());
		assertTrue(reink.getBlockState(new BlockPos(1, 66, -1)).is(Blocks.GRASS_BLOCK));
		assertEquals(80, host.player.getData(GgggModAttachments.MANA));
		host.pressKey("lift_down");
		// Lowering returns the player to 64 and leaves 1, 64, -1 empty.
		assertEquals(new Vec3(0.5, 64, 0.5), host.player.position());
		assertTrue(reink.getBlockState(new BlockPos(1, 64, -1)).isAir());
	}

	@Test
	void withoutAStaffTheClientSaysToTakeItAndWithoutTheBookNothingMoves() {
		host.pressKey("lift_up");
		// The "[client]" mark shows the staff check runs on the client, before anything reaches
		// the server.
		assertEquals(List.of("[client] §cВозьми посох в руку!"), host.news());
		host.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(GgggModItems.RUDEUSSTAFF.get()));
		host.pressKey("lift_up");
		// With a staff but no book the server refuses, and the player stays at 64.
		assertEquals(List.of("§cЗемляной лифт не изучен!"), host.news());
		assertEquals(new Vec3(0.5, 64, 0.5), host.player.position());
		// Typed into the open chat, the key is text: nothing is sent.
		host.client.screen = new Screen(Component.literal("Chat")) {};
		host.pressKey("lift_up");
		assertEquals(List.of(), host.news());
	}
}
