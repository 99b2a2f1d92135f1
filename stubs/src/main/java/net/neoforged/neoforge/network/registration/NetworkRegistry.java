// Stands in for the host: carries payloads between the server and its integrated client through their codecs.
package net.neoforged.neoforge.network.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
	private record Registration(StreamCodec<? super FriendlyByteBuf, ?> codec, IPayloadHandler<?> handler) {
	}

	private static final Map<Identifier, Registration> TO_SERVER = new HashMap<>();
	private static final Map<Identifier, Registration> TO_CLIENT = new HashMap<>();
	/** Each delivery, as "<payload id> to <player>" or "<payload id> from <player>". */
	public static final List<String> DELIVERED = new ArrayList<>();

	static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec, IPayloadHandler<T> handler, boolean toServer) {
		Map<Identifier, Registration> map = toServer ? TO_SERVER : TO_CLIENT;
		if (map.containsKey(type.id()))
			throw new IllegalStateException("Payload " + type.id() + " registered twice");
		map.put(type.id(), new Registration(codec, handler));
	}

	/** The payload reaches the client handler with the player's client copy as context.player(). */
	public static void sendToClient(ServerPlayer player, CustomPacketPayload payload) {
		DELIVERED.add(payload.type().id() + " to " + player.getName().getString());
		deliver(TO_CLIENT, payload, Minecraft.getInstance().clientCopyOf(player));
	}

	/** The payload reaches the server handler with the server player as context.player(). */
	public static void sendToServer(ServerPlayer player, CustomPacketPayload payload) {
		DELIVERED.add(payload.type().id() + " from " + player.getName().getString());
		deliver(TO_SERVER, payload, player);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void deliver(Map<Identifier, Registration> map, CustomPacketPayload payload, Player receiver) {
		Registration registration = map.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Unknown payload " + payload.type().id() + " (not registered for this direction)");
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		((StreamCodec) registration.codec()).encode(buffer, payload);
		Object decoded = registration.codec().decode(buffer);
		((IPayloadHandler) registration.handler()).handle(decoded, () -> receiver);
	}
}
