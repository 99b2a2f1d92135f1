// Stands in for the host: the sounds the mod plays.
package net.minecraft.sounds;

/**
 * These events are built without being registered here; the game registers each sound event in its
 * built-in registry.
 */
public final class SoundEvents {
	public static final SoundEvent WOODEN_BUTTON_CLICK_ON = SoundEvent.of("block.wooden_button.click_on");
	public static final SoundEvent ENCHANTMENT_TABLE_USE = SoundEvent.of("block.enchantment_table.use");
	public static final SoundEvent PLAYER_SPLASH = SoundEvent.of("entity.player.splash");
	public static final SoundEvent PLAYER_SPLASH_HIGH_SPEED = SoundEvent.of("entity.player.splash.high_speed");
	public static final SoundEvent FIRECHARGE_USE = SoundEvent.of("item.firecharge.use");
	public static final SoundEvent STONE_PLACE = SoundEvent.of("block.stone.place");
	public static final SoundEvent GRAVEL_BREAK = SoundEvent.of("block.gravel.break");
	public static final SoundEvent TOTEM_USE = SoundEvent.of("item.totem.use");
	public static final SoundEvent TRIDENT_THUNDER = SoundEvent.of("item.trident.thunder");
	public static final SoundEvent ZOMBIE_VILLAGER_CURE = SoundEvent.of("entity.zombie_villager.cure");
	public static final SoundEvent CROP_PLANTED = SoundEvent.of("item.crop.plant");
	public static final SoundEvent PORTAL_TRIGGER = SoundEvent.of("block.portal.trigger");
	public static final SoundEvent SOUL_ESCAPE = SoundEvent.of("particle.soul_escape");
	public static final SoundEvent BONE_MEAL_USE = SoundEvent.of("item.bone_meal.use");
	public static final SoundEvent ROOTED_DIRT_PLACE = SoundEvent.of("block.rooted_dirt.place");
	public static final SoundEvent FIRE_EXTINGUISH = SoundEvent.of("block.fire.extinguish");
	public static final SoundEvent FIRE_AMBIENT = SoundEvent.of("block.fire.ambient");
	public static final SoundEvent LIGHTNING_BOLT_THUNDER = SoundEvent.of("entity.lightning_bolt.thunder");
	public static final SoundEvent BUCKET_EMPTY = SoundEvent.of("item.bucket.empty");
	public static final SoundEvent FLINTANDSTEEL_USE = SoundEvent.of("item.flintandsteel.use");
	public static final SoundEvent HONEY_DRINK = SoundEvent.of("item.honey_bottle.drink");
}
