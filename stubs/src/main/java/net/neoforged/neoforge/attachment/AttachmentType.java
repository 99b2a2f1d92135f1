// Stands in for the host: a kind of data attached to an entity, with its default value.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

/**
 * Keeps only a default supplier and a codec; NeoForge's builder also has copyOnDeath, which is
 * absent here.
 */
public final class AttachmentType<T> {
	private final Supplier<T> defaultValue;
	private final Codec<T> serializer;

	private AttachmentType(Supplier<T> defaultValue, Codec<T> serializer) {
		this.defaultValue = defaultValue;
		this.serializer = serializer;
	}

	public T createDefault() {
		return defaultValue.get();
	}

	public Codec<T> serializer() {
		return serializer;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private Codec<T> serializer;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public Builder<T> serialize(Codec<T> codec) {
			this.serializer = codec;
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue, serializer);
		}
	}
}
