// Stands in for the host: equipment slots, with their inventory index.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(-1), OFFHAND(40), FEET(36), LEGS(37), CHEST(38), HEAD(39);

	private final int inventoryIndex;

	EquipmentSlot(int inventoryIndex) {
		this.inventoryIndex = inventoryIndex;
	}

	public int getInventoryIndex() {
		return inventoryIndex;
	}
}
