// Stands in for the host: the attributes the mod uses.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Attributes {
	private static final Registry<Attribute> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("attribute")));
	public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20);
	/**
	 * These defaults differ from the game's, which has 2 for attack damage and 0.7 for movement
	 * speed.
	 */
	public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 1);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.1);
	public static final Holder<Attribute> ARMOR = register("armor", 0);

	private static Holder<Attribute> register(String name, double defaultValue) {
		return REGISTRY.register(Identifier.withDefaultNamespace(name), new Attribute(name, defaultValue));
	}
}
