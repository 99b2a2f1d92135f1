/*
 * Defines an empty client-to-server message whose arrival alone signals a cast. It writes and
 * reads no bytes, and the decoder ignores the buffer and builds a fresh instance.
 */
package net.mcreator.gggg.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record EmptyHandCastPayload() implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<EmptyHandCastPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:empty_hand_cast"));
	public static final StreamCodec<FriendlyByteBuf, EmptyHandCastPayload> CODEC = StreamCodec.ofMember(EmptyHandCastPayload::write, buf -> new EmptyHandCastPayload());

	/**
	 * Left empty because the record has no components to send.
	 */
	private void write(FriendlyByteBuf buf) {}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
