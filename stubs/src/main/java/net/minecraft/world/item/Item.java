// Stands in for the host: a kind of item and the settings it is built with.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	@Override
	public Item asItem() {
		return this;
	}

	/** An equippable item is put on: it swaps places with what its slot held. */
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		EquipmentSlot slot = properties.getEquipSlot();
		if (slot == null)
			return InteractionResult.PASS;
		ItemStack worn = player.getItemBySlot(slot);
		player.setItemSlot(slot, player.getItemInHand(hand));
		player.setItemInHand(hand, worn);
		return InteractionResult.SUCCESS;
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return ItemUseAnimation.NONE;
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}

	public static class Properties {
		private ResourceKey<Item> id;
		private Rarity rarity = Rarity.COMMON;
		private int maxStackSize = 64;
		private int maxDamage;
		private float attackDamageBonus;
		private EquipmentSlot equipSlot;
		private EntityType<?> spawnEggType;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Properties stacksTo(int size) {
			if (size > 1 && maxDamage > 0)
				throw new IllegalStateException("Unable to have damage AND stack.");
			this.maxStackSize = size;
			return this;
		}

		public Properties durability(int durability) {
			this.maxDamage = durability;
			this.maxStackSize = 1;
			return this;
		}

		/** A sword of the material: its durability, and attack damage on top of the player's base. */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			// attackSpeed is ignored in this stub, while the game's sword properties also set an
			// attack speed modifier, a tool component and enchantability.
			durability(material.durability());
			this.attackDamageBonus = attackDamage + material.attackDamageBonus();
			return this;
		}

		public Properties equippable(EquipmentSlot slot) {
			this.equipSlot = slot;
			this.maxStackSize = 1;
			return this;
		}

		public Properties spawnEgg(EntityType<?> type) {
			this.spawnEggType = type;
			return this;
		}

		public ResourceKey<Item> id() {
			return id;
		}

		public Rarity getRarity() {
			return rarity;
		}

		public int getMaxStackSize() {
			return maxStackSize;
		}

		public int getMaxDamage() {
			return maxDamage;
		}

		public float getAttackDamageBonus() {
			return attackDamageBonus;
		}

		public EquipmentSlot getEquipSlot() {
			return equipSlot;
		}

		public EntityType<?> getSpawnEggType() {
			return spawnEggType;
		}
	}
}
