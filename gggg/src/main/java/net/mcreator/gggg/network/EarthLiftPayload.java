/*
 * Carries a single up-or-down flag as one boolean from client to server. When handled, it runs the
 * earth lift procedure for the sending player with that flag.
 */
package net.mcreator.gggg.network;

import net.mcreator.gggg.procedures.RudeusstaffEarthLiftProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record EarthLiftPayload(boolean up) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<EarthLiftPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:earth_lift"));
	/**
	 * The decoder is the private buffer constructor and the encoder is write, so each side handles
	 * exactly one boolean.
	 */
	public static final StreamCodec<FriendlyByteBuf, EarthLiftPayload> CODEC = StreamCodec.ofMember(EarthLiftPayload::write, EarthLiftPayload::new);

	private EarthLiftPayload(FriendlyByteBuf buf) {
		this(buf.readBoolean());
	}

	private void write(FriendlyByteBuf buf) {
		buf.writeBoolean(up);
	}

	/**
	 * enqueueWork moves the procedure onto the main game thread instead of the network thread. The
	 * instanceof check skips the work when the context player is not a server player.
	 */
	public void handle(IPayloadContext context) {
		context.enqueueWork(() -> {
			Player player = context.player();
			if (player instanceof ServerPlayer serverPlayer)
				RudeusstaffEarthLiftProcedure.execute(serverPlayer, up);
		});
	}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
