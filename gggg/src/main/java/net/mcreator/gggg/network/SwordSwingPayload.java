/*
 * Tells the server about a sword swing through a payload with no body. handle queues work that
 * passes the sending player to SwordStanceHandler.playAttack.
 */
package net.mcreator.gggg.network;

import net.mcreator.gggg.init.SwordStanceHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Has no fields. A sword swing in the air, which only the client hears; the server plays it for the sender.
 */
public record SwordSwingPayload() implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<SwordSwingPayload> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:sword_swing"));
	public static final StreamCodec<FriendlyByteBuf, SwordSwingPayload> CODEC = StreamCodec.ofMember(SwordSwingPayload::write, buf -> new SwordSwingPayload());

	/**
	 * Writes nothing, and the decoder builds a new empty record, so the payload body has no bytes.
	 */
	private void write(FriendlyByteBuf buf) {}

	public void handle(IPayloadContext context) {
		context.enqueueWork(() -> {
			// The instanceof check skips the call when the context player is not a ServerPlayer,
			// as on a client.
			if (context.player() instanceof ServerPlayer serverPlayer)
				SwordStanceHandler.playAttack(serverPlayer);
		});
	}

	@Override
	public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
