// Stands in for the host: a stack of items with its count, damage and components.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;
	private int damage;
	private final DataComponentMap components = new DataComponentMap();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? Items.AIR : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		setCount(count - amount);
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public int getMaxStackSize() {
		return item.properties().getMaxStackSize();
	}

	public int getMaxDamage() {
		return item.properties().getMaxDamage();
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0;
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		// Damage is only floored at 0 in this stub, while the game's setDamageValue also caps it
		// at the maximum damage.
		this.damage = Math.max(0, damage);
	}

	/** Damages a damageable stack; it breaks, and becomes empty, at its maximum damage. */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (!isDamageableItem() || (entity instanceof net.minecraft.world.entity.player.Player p && p.isCreative()))
			return;
		// Every point of damage lands in this stub, while the game can skip some through the
		// Unbreaking enchantment.
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage())
			shrink(1);
	}

	public boolean has(DataComponentType<?> type) {
		// Only components set on this stack count in this stub, while the game's stacks also
		// report their item's default components.
		return components.has(type);
	}

	public <T> T get(DataComponentType<T> type) {
		return components.get(type);
	}

	public <T> void set(DataComponentType<T> type, T value) {
		components.set(type, value);
	}

	public DataComponentMap getComponents() {
		return components;
	}

	public void applyComponents(DataComponentMap other) {
		components.setAll(other);
	}

	/** What this stack sets over its item's defaults; the stand-in's items have none, so that is all it holds. */
	public DataComponentPatch getComponentsPatch() {
		return new DataComponentPatch(components);
	}

	public void applyComponents(DataComponentPatch patch) {
		patch.applyTo(components);
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.components.setAll(components);
		return copy;
	}

	@Override
	public String toString() {
		if (isEmpty())
			return "empty";
		return count + " " + item + (isDamageableItem() ? " (damage " + damage + "/" + getMaxDamage() + ")" : "");
	}
}
