// Stands in for the host: a registry of ids to values, with tags.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new LinkedHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * Never refuses for being frozen; the game's registries reject new entries once frozen.
	 */
	public Holder.Reference<T> register(Identifier id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.identifier());
		Holder.Reference<T> holder = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}

	public Identifier getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().identifier();
	}

	public Optional<Holder.Reference<T>> get(Identifier id) {
		return Optional.ofNullable(byId.get(id));
	}

	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		return get(key.identifier());
	}

	public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
		List<Holder<T>> holders = tags.get(tag);
		return holders == null ? Optional.empty() : Optional.of(new HolderSet.Named<>(tag, List.copyOf(holders)));
	}

	public T getValue(Identifier id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null ? null : holder.value();
	}

	public T getValue(ResourceKey<T> key) {
		return getValue(key.identifier());
	}

	public boolean containsKey(Identifier id) {
		return byId.containsKey(id);
	}

	public Set<Identifier> keySet() {
		// Returns the live key set; the game's registry returns it unmodifiable.
		return byId.keySet();
	}

	/** Binds the tag to the given ids; ids not registered are skipped. */
	public void bindTag(TagKey<T> tag, List<Identifier> ids) {
		List<Holder<T>> holders = new ArrayList<>();
		for (Identifier id : ids)
			get(id).ifPresent(holders::add);
		tags.put(tag, holders);
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		List<Holder<T>> holders = tags.get(tag);
		return holders != null && holders.stream().anyMatch(h -> h.value() == value);
	}

	@Override
	public java.util.Iterator<T> iterator() {
		return byValue.keySet().iterator();
	}
}
