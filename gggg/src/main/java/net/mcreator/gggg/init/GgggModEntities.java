/*
 * Declares the mod's three entity types in one DeferredRegister and supplies attributes for the
 * creature. register defers each build until the registry fires and keys each type with the same
 * gggg id it is registered under. The registerAttributes handler then attaches the creature's
 * attribute set.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.entity.RudeusGreyratkidsEntity;
import net.mcreator.gggg.entity.SeatEntity;
import net.mcreator.gggg.entity.WaterProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "gggg")
public class GgggModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "gggg");
	/**
	 * A 0.25 by 0.25 box, small enough for a thrown ball.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterProjectileEntity>> WATER_PROJECTILE = register("water_projectile",
			EntityType.Builder.<WaterProjectileEntity>of(WaterProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	// Invisible seat the chair spawns; the player rides it.
	public static final DeferredHolder<EntityType<?>, EntityType<SeatEntity>> SEAT = register("seat",
			EntityType.Builder.<SeatEntity>of(SeatEntity::new, MobCategory.MISC).sized(0.001f, 0.001f));
	/**
	 * 0.6 wide and 1.8 tall, the size of a player.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RudeusGreyratkidsEntity>> RUDEUS_GREYRATKIDS = register("rudeus_greyratkids",
			EntityType.Builder.<RudeusGreyratkidsEntity>of(RudeusGreyratkidsEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		// The ResourceKey is built from the same name as the registry entry, so the type's own id
		// matches its holder.
		return REGISTRY.register(name, () -> builder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("gggg", name))));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Living entity types need an attribute set before they can spawn. get() is valid here
		// because this event runs after registration.
		event.put(RUDEUS_GREYRATKIDS.get(), RudeusGreyratkidsEntity.createAttributes().build());
	}
}
