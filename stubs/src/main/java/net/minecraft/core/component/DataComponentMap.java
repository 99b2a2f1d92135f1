// Stands in for the host: the values a stack carries, by type.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataComponentMap {
	final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

	public boolean has(DataComponentType<?> type) {
		return values.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) values.get(type);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		// The game's DataComponentMap is read-only; in this stub, set stores a value, or removes
		// the type on null.
		if (value == null)
			values.remove(type);
		else
			values.put(type, value);
	}

	public void setAll(DataComponentMap other) {
		values.putAll(other.values);
	}

	public DataComponentMap copy() {
		DataComponentMap copy = new DataComponentMap();
		copy.setAll(this);
		return copy;
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
