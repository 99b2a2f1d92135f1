/*
 * Sends a play or stop animation request for one entity id to the client and records it as tags in
 * that player's persistent data. STREAM_CODEC writes the entity id, the animation name, the
 * override flag and the first-person flag, and reads them back in the same order. handleData
 * queues work through the context. That work looks the id up in the receiving player's level and
 * then sets either the current-animation tags or, for an empty name, a reset tag.
 */
package net.mcreator.gggg.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server-to-client: play (or, with an empty name, stop) an animation on the player with this id.
 */
public record PlayPlayerAnimationMessage(int entityId, String animation, boolean override, boolean firstPerson) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<PlayPlayerAnimationMessage> TYPE = new CustomPacketPayload.Type<>(Identifier.parse("gggg:play_player_animation"));
	/**
	 * The write order must match the reader lambda below: int, UTF string, then the two booleans.
	 * Swapping the booleans on only one side would silently swap override and first-person.
	 */
	public static final StreamCodec<FriendlyByteBuf, PlayPlayerAnimationMessage> STREAM_CODEC = StreamCodec.of((buf, msg) -> {
		buf.writeInt(msg.entityId);
		buf.writeUtf(msg.animation);
		buf.writeBoolean(msg.override);
		buf.writeBoolean(msg.firstPerson);
	}, buf -> new PlayPlayerAnimationMessage(buf.readInt(), buf.readUtf(), buf.readBoolean(), buf.readBoolean()));

	@Override
	public CustomPacketPayload.Type<PlayPlayerAnimationMessage> type() {
		return TYPE;
	}

	// Client side: stores the animation in that player's persistent data, as the server handlers do.
	public static void handleData(PlayPlayerAnimationMessage message, IPayloadContext context) {
		context.enqueueWork(() -> {
			// The id is resolved in the receiving player's own level. If no entity with that id is
			// loaded there, or it is not a Player, the message is dropped.
			Entity entity = context.player().level().getEntity(message.entityId);
			if (!(entity instanceof Player player))
				return;
			CompoundTag data = player.getPersistentData();
			// A non-empty name clears any pending reset tag. An empty name removes the current
			// name but leaves the override and first-person tags as they were.
			if (!message.animation.isEmpty()) {
				data.putString("PlayerCurrentAnimation", message.animation);
				data.putBoolean("OverrideCurrentAnimation", message.override);
				data.putBoolean("FirstPersonAnimation", message.firstPerson);
				data.remove("ResetPlayerAnimation");
			} else {
				data.putBoolean("ResetPlayerAnimation", true);
				data.remove("PlayerCurrentAnimation");
			}
		});
	}
}
