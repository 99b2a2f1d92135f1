// Stands in for the host: the components a stack sets over its item's defaults.
package net.minecraft.core.component;

public final class DataComponentPatch {
	private final DataComponentMap changes;

	public DataComponentPatch(DataComponentMap changes) {
		this.changes = changes.copy();
	}

	/** Sets each change over the given map. */
	public void applyTo(DataComponentMap map) {
		map.setAll(changes);
	}
}
