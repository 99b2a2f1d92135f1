// Stands in for the host: the client's connection; payloads reach the server handler with the server player.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.ServerboundCustomPayloadPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ClientPacketListener {
	private final ServerPlayer serverPlayer;

	public ClientPacketListener(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	public void send(Packet<?> packet) {
		if (packet instanceof ServerboundCustomPayloadPacket custom)
			send(custom.payload());
	}

	public void send(CustomPacketPayload payload) {
		NetworkRegistry.sendToServer(serverPlayer, payload);
	}
}
