// Stands in for the host: a registry entry that resolves once its registry has been filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
		return new DeferredHolder<>(key);
	}

	/**
	 * Looks the registry up on every call; NeoForge binds and caches the holder instead.
	 */
	private Registry<R> registry() {
		return BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
	}

	public boolean isBound() {
		Registry<R> registry = registry();
		return registry != null && registry.containsKey(key.identifier());
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		if (!isBound())
			throw new NullPointerException("Trying to access unbound value: " + key);
		return (T) registry().getValue(key.identifier());
	}

	@Override
	public R value() {
		return get();
	}

	@Override
	public ResourceKey<R> key() {
		return key;
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	public Identifier getId() {
		return key.identifier();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
