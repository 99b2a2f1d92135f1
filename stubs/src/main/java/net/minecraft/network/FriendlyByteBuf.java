// Stands in for the host: a byte buffer that payload codecs write to and read from.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ByteBuffer in;

	/**
	 * The first read takes a snapshot of what was written so far, so unlike a real buffer, any
	 * later write is never read.
	 */
	private ByteBuffer in() {
		if (in == null)
			in = ByteBuffer.wrap(out.toByteArray());
		return in;
	}

	public FriendlyByteBuf writeInt(int value) {
		out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
		return this;
	}

	public int readInt() {
		return in().getInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		out.write(value ? 1 : 0);
		return this;
	}

	public boolean readBoolean() {
		return in().get() != 0;
	}

	public FriendlyByteBuf writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		out.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[readInt()];
		in().get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
