// Stands in for the host: 36 main slots (0-8 the hotbar), armor 36-39 and the offhand 40.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final ItemStack[] items = new ItemStack[41];
	private int selected;

	public Inventory() {
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack == null ? ItemStack.EMPTY : stack;
	}

	public int getSelectedSlot() {
		return selected;
	}

	public void setSelectedSlot(int slot) {
		this.selected = slot;
	}

	/** Tops up a matching stack or takes the first empty main slot; false when full. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			ItemStack here = items[i];
			if (!here.isEmpty() && here.getItem() == stack.getItem() && !here.isDamageableItem() && here.getCount() < here.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
				here.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
			if (items[i].isEmpty()) {
				int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
				ItemStack part = stack.copy();
				part.setCount(moved);
				items[i] = part;
				stack.shrink(moved);
			}
		}
		return stack.isEmpty();
	}
}
