/*
 * Carries one boolean rain flag from client to server. When handled, it runs the staff weather
 * procedure for the sending player with that flag.
 */
package net.mcreator.gggg.network;

import net.mcreator.gggg.procedures.RudeusstaffWeatherProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record WeatherPayload(boolean rain) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<WeatherPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:weather"));
	public static final StreamCodec<FriendlyByteBuf, WeatherPayload> CODEC = StreamCodec.ofMember(WeatherPayload::write, WeatherPayload::new);

	/**
	 * One boolean is read, matching the single boolean written by write, so the stream stays
	 * aligned.
	 */
	private WeatherPayload(FriendlyByteBuf buf) {
		this(buf.readBoolean());
	}

	private void write(FriendlyByteBuf buf) {
		buf.writeBoolean(rain);
	}

	/**
	 * enqueueWork runs the procedure on the main game thread rather than the network thread. When
	 * the context player is not a ServerPlayer, the queued work does nothing.
	 */
	public void handle(IPayloadContext context) {
		context.enqueueWork(() -> {
			Player player = context.player();
			if (player instanceof ServerPlayer serverPlayer)
				RudeusstaffWeatherProcedure.execute(serverPlayer, rain);
		});
	}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
