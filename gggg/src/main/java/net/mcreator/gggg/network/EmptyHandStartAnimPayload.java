/*
 * Defines an empty serverbound message whose arrival makes the server broadcast the shooting
 * animation for the sender. No bytes are written or read, so the decoder ignores the buffer.
 */
package net.mcreator.gggg.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record EmptyHandStartAnimPayload() implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<EmptyHandStartAnimPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:empty_hand_start_anim"));
	public static final StreamCodec<FriendlyByteBuf, EmptyHandStartAnimPayload> CODEC = StreamCodec.ofMember(EmptyHandStartAnimPayload::write, buf -> new EmptyHandStartAnimPayload());

	/**
	 * There is nothing to encode because the record has no components.
	 */
	private void write(FriendlyByteBuf buf) {}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
