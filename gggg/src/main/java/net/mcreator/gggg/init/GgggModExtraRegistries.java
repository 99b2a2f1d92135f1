/*
 * Registers two projectile entity types during the registry event and publishes each through a
 * static field for other code. Both share the misc category, velocity updates, a tracking range of
 * 64 and an update interval of 1, and differ only in hitbox size, 0.5 versus 2.5 blocks. The
 * fields are null until the register callback has run.
 */
package net.mcreator.gggg.init;

import net.mcreator.gggg.entity.BigWaterProjectileEntity;
import net.mcreator.gggg.entity.StoneBallProjectileEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "gggg")
public class GgggModExtraRegistries {

	/**
	 * Null until the ENTITY_TYPE callback in register runs, so reads before registration see null.
	 */
	public static EntityType<StoneBallProjectileEntity> STONE_PROJECTILE;
	public static EntityType<BigWaterProjectileEntity> BIG_WATER_PROJECTILE;

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		// The lambda runs only for the entity-type registry, and builds and registers both types
		// there.
		event.register(Registries.ENTITY_TYPE, registry -> {
			// ========== Стоунбол ==========
			EntityType<StoneBallProjectileEntity> stoneType = EntityType.Builder
					.<StoneBallProjectileEntity>of(StoneBallProjectileEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(1)
					.sized(0.5f, 0.5f)
					.build(ResourceKey.create(Registries.ENTITY_TYPE,
							Identifier.fromNamespaceAndPath("gggg", "stone_projectile")));
			// Registered under the same namespace and path as the key passed to build above.
			registry.register(Identifier.parse("gggg:stone_projectile"), stoneType);
			STONE_PROJECTILE = stoneType;

			// ========== Big Water Projectile (заклинание Big Water) ==========
			EntityType<BigWaterProjectileEntity> bigWaterType = EntityType.Builder
					.<BigWaterProjectileEntity>of(BigWaterProjectileEntity::new, MobCategory.MISC)
					.setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64)
					.setUpdateInterval(1)
					.sized(2.5f, 2.5f)
					.build(ResourceKey.create(Registries.ENTITY_TYPE,
							Identifier.fromNamespaceAndPath("gggg", "big_water_projectile")));
			registry.register(Identifier.parse("gggg:big_water_projectile"), bigWaterType);
			BIG_WATER_PROJECTILE = bigWaterType;
		});
	}

	/**
	 * Adds nothing to any tab.
	 */
	@SubscribeEvent
	public static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
	}
}
