// Stands in for the host: a tree of named values, as the entity's persistent data.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Object> values = new TreeMap<>();

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	/**
	 * Only an int stored under the key is read; in the game a boolean or any other number there
	 * converts instead of giving the fallback.
	 */
	public int getIntOr(String key, int fallback) {
		return values.get(key) instanceof Integer i ? i : fallback;
	}

	public String getStringOr(String key, String fallback) {
		return values.get(key) instanceof String s ? s : fallback;
	}

	public boolean getBooleanOr(String key, boolean fallback) {
		return values.get(key) instanceof Boolean b ? b : fallback;
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
