/*
 * Sends PlayPlayerAnimationMessage through PacketDistributor and checks which clients get it and
 * what it writes. With Dev and Alex in Reink and Sam in the overworld, a dimension-wide send
 * reaches only Dev and Alex, and the client copy of Dev gets the animation id with both flags set.
 * A following message with an empty id then removes the animation key and sets
 * ResetPlayerAnimation.
 */
package net.mcreator.gggg.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import standin.Host;

/** Animations reach the client of every player in the dimension and write into the animated player's client data. */
class PlayPlayerAnimationMessageTest {
	@Test
	void anAnimationReachesEveryClientInTheDimensionAndAnEmptyOneResetsIt() {
		Host host = new Host();
		host.server.addPlayer("Alex", Host.REINK, new Vec3(3, 64, 3));
		host.server.addPlayer("Sam", Level.OVERWORLD, new Vec3(0, 64, 0));
		PacketDistributor.sendToPlayersInDimension(host.player.level(), new PlayPlayerAnimationMessage(host.player.getId(), "gggg:animation.model.strelba", true, true));
		assertEquals(List.of("gggg:play_player_animation to Dev", "gggg:play_player_animation to Alex"), NetworkRegistry.DELIVERED);

		// The same tag is read again after the second send, so the message has to update it in
		// place.
		CompoundTag data = host.client.player.getPersistentData();
		assertEquals("gggg:animation.model.strelba", data.getStringOr("PlayerCurrentAnimation", ""));
		assertTrue(data.getBooleanOr("OverrideCurrentAnimation", false));
		assertTrue(data.getBooleanOr("FirstPersonAnimation", false));

		PacketDistributor.sendToPlayer(host.player, new PlayPlayerAnimationMessage(host.player.getId(), "", true, false));
		assertFalse(data.contains("PlayerCurrentAnimation"));
		assertTrue(data.getBooleanOr("ResetPlayerAnimation", false));
	}
}
