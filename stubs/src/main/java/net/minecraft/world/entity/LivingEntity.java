// Stands in for the host: an entity with health, effects, equipment and attributes.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
	private float health;
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.health = getMaxHealth();
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	/** The type's base value; attack damage adds the main-hand item's bonus. */
	public double getAttributeValue(Holder<Attribute> attribute) {
		// No other modifiers apply here, such as armor or weakness. The game sums every modifier
		// on the attribute instance.
		double value = DefaultAttributes.getSupplier(getType()).getBaseValue(attribute);
		if (attribute == Attributes.ATTACK_DAMAGE)
			value += getMainHandItem().getItem().properties().getAttackDamageBonus();
		return value;
	}

	public void heal(float amount) {
		if (isAlive())
			setHealth(health + amount);
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive() || isInvulnerable())
			return false;
		LivingDamageEvent.Pre event = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount));
		float damage = event.getNewDamage();
		if (damage <= 0)
			return false;
		// Damage is taken in full here, with no armor reduction and no short invulnerability after
		// a hit, unlike the game.
		setHealth(health - damage);
		level.events.add("hurt " + describe() + " by " + damage + " (" + source.type().identifier().getPath() + "), health " + health);
		if (health <= 0)
			die(source);
		return true;
	}

	protected void die(DamageSource source) {
		level().events.add("died " + describe());
		remove(RemovalReason.KILLED);
	}

	public boolean addEffect(MobEffectInstance effect) {
		// A new instance replaces the old one outright here. The game merges them, keeping the
		// higher level or the longer duration.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect);
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return effects.remove(effect) != null;
	}

	public void removeAllEffects() {
		effects.clear();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	@Override
	public void tick() {
		super.tick();
		// Effects only count down here, so poison and wither do no damage.
		effects.values().removeIf(effect -> !effect.tick());
	}
}
