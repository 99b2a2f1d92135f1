// Stands in for the host: a registry entry that knows its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	/**
	 * Every holder here has a key; in the game only references do, and direct holders give none
	 * from unwrapKey.
	 */
	ResourceKey<T> key();

	default boolean is(ResourceKey<T> key) {
		return key() == key;
	}

	default boolean is(TagKey<T> tag) {
		return false;
	}

	class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private final ResourceKey<T> key;
		private final T value;

		public Reference(Registry<T> owner, ResourceKey<T> key, T value) {
			this.owner = owner;
			this.key = key;
			this.value = value;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public boolean is(TagKey<T> tag) {
			return owner != null && owner.isInTag(tag, value);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
