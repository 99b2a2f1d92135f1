// Stands in for the host: an ordered set of registry entries, direct or named by a tag.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	List<Holder<T>> contents();

	default int size() {
		return contents().size();
	}

	default Holder<T> get(int index) {
		return contents().get(index);
	}

	default Stream<Holder<T>> stream() {
		return contents().stream();
	}

	/**
	 * Matches by value identity; the game's named set instead asks whether the holder is in its
	 * tag.
	 */
	default boolean contains(Holder<T> holder) {
		return contents().stream().anyMatch(h -> h.value() == holder.value());
	}

	@Override
	default Iterator<Holder<T>> iterator() {
		return contents().iterator();
	}

	@SafeVarargs
	static <T> HolderSet<T> direct(Holder<T>... holders) {
		List<Holder<T>> list = List.of(holders);
		return () -> list;
	}

	record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
	}
}
