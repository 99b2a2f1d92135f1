// Stands in for the host: the particles the mod sends, by name.
package net.minecraft.core.particles;

/**
 * Each particle here is only a name; unlike the game's, none is a registered particle type with
 * its own options.
 */
public final class ParticleTypes {
	public static final ParticleOptions SPLASH = () -> "splash";
	public static final ParticleOptions FLAME = () -> "flame";
	public static final ParticleOptions POOF = () -> "poof";
	public static final ParticleOptions HEART = () -> "heart";
	public static final ParticleOptions ELECTRIC_SPARK = () -> "electric_spark";
	public static final ParticleOptions SWEEP_ATTACK = () -> "sweep_attack";
	public static final ParticleOptions HAPPY_VILLAGER = () -> "happy_villager";
	public static final ParticleOptions PORTAL = () -> "portal";
	public static final ParticleOptions SOUL = () -> "soul";
	public static final ParticleOptions COMPOSTER = () -> "composter";
	public static final ParticleOptions LARGE_SMOKE = () -> "large_smoke";
	public static final ParticleOptions ENCHANT = () -> "enchant";
}
