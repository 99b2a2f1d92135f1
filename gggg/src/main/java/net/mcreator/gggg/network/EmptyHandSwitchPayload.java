/*
 * Defines an empty serverbound message that, as routed in EmptyHandNetworking, makes the server
 * switch the sender's empty-hand mode. No bytes are written or read.
 */
package net.mcreator.gggg.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record EmptyHandSwitchPayload() implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<EmptyHandSwitchPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:empty_hand_switch"));
	public static final StreamCodec<FriendlyByteBuf, EmptyHandSwitchPayload> CODEC = StreamCodec.ofMember(EmptyHandSwitchPayload::write, buf -> new EmptyHandSwitchPayload());

	/**
	 * Kept empty; the codec still needs an encoder even when there is no data.
	 */
	private void write(FriendlyByteBuf buf) {}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
