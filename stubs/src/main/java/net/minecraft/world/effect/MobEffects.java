// Stands in for the host: the status effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class MobEffects {
	/**
	 * These effects go into a private registry here; the game uses its built-in mob effect
	 * registry.
	 */
	private static final Registry<MobEffect> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("mob_effect")));
	public static final Holder<MobEffect> POISON = register("poison");
	public static final Holder<MobEffect> WITHER = register("wither");
	public static final Holder<MobEffect> HUNGER = register("hunger");
	public static final Holder<MobEffect> WEAKNESS = register("weakness");
	public static final Holder<MobEffect> SLOWNESS = register("slowness");

	private static Holder<MobEffect> register(String name) {
		return REGISTRY.register(Identifier.withDefaultNamespace(name), new MobEffect(name));
	}
}
