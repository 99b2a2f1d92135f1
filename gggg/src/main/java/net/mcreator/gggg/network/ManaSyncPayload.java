/*
 * Packs four integers into a fixed sixteen-byte message, four bytes per value through writeInt,
 * and rebuilds the record from the same four reads.
 */
package net.mcreator.gggg.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ManaSyncPayload(int mana, int maxMana, int training, int nextThreshold) implements CustomPacketPayload {
	public static final Type<ManaSyncPayload> TYPE = new Type<>(Identifier.parse("gggg:mana_sync"));
	public static final StreamCodec<FriendlyByteBuf, ManaSyncPayload> CODEC = StreamCodec.ofMember(ManaSyncPayload::write, ManaSyncPayload::new);

	/**
	 * Reads must follow the order used in write: mana, maxMana, training, nextThreshold. Swapping
	 * either side would silently put values into the wrong fields, since all four are plain ints.
	 */
	private ManaSyncPayload(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	private void write(FriendlyByteBuf buffer) {
		buffer.writeInt(mana);
		buffer.writeInt(maxMana);
		buffer.writeInt(training);
		buffer.writeInt(nextThreshold);
	}

	@Override
	public Type<ManaSyncPayload> type() {
		return TYPE;
	}
}
