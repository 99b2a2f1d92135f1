// Stands in for the host: a block state property with a name and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String getName() {
		return name;
	}

	public List<T> getPossibleValues() {
		return values;
	}

	public String getName(T value) {
		return String.valueOf(value);
	}

	public Optional<T> getValue(String text) {
		return values.stream().filter(v -> getName(v).equals(text)).findFirst();
	}
}
