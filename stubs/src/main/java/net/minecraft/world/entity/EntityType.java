// Stands in for the host: a kind of entity with its size and factory; the vanilla types the mod names.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	/** Players are made by the server, not by their type. */
	public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of((type, level) -> null, MobCategory.MISC).sized(0.6f, 1.8f));
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = vanilla("lightning_bolt", Builder.of(LightningBolt::new, MobCategory.MISC).sized(0f, 0f));
	public static final EntityType<Projectile> FIREBALL = vanilla("fireball", Builder.<Projectile>of((type, level) -> new Projectile(type, level) {}, MobCategory.MISC).sized(1f, 1f));
	public static final EntityType<Projectile> SMALL_FIREBALL = vanilla("small_fireball", Builder.<Projectile>of((type, level) -> new Projectile(type, level) {}, MobCategory.MISC).sized(0.3125f, 0.3125f));
	public static final EntityType<ArmorStand> ARMOR_STAND = vanilla("armor_stand", Builder.of(ArmorStand::new, MobCategory.MISC).sized(0.5f, 1.975f));
	public static final EntityType<PathfinderMob> VILLAGER = mob("villager", MobCategory.MISC);
	public static final EntityType<PathfinderMob> ZOMBIE = mob("zombie", MobCategory.MONSTER);
	public static final EntityType<PathfinderMob> SKELETON = mob("skeleton", MobCategory.MONSTER);
	public static final EntityType<PathfinderMob> CREEPER = mob("creeper", MobCategory.MONSTER);
	public static final EntityType<PathfinderMob> PIG = mob("pig", MobCategory.CREATURE);

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width;
	private final float height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	public T create(Level level, EntitySpawnReason reason) {
		// There is no feature-flag check here. The game gives null for a type that is not enabled
		// in the level.
		return factory.create(this, level);
	}

	public MobCategory getCategory() {
		return category;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this));
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
		ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
		EntityType<T> type = builder.build(key);
		BuiltInRegistries.ENTITY_TYPE.register(key.identifier(), type);
		return type;
	}

	private static EntityType<PathfinderMob> mob(String name, MobCategory category) {
		// Every mob here is 0.6 by 1.95 and a plain PathfinderMob. In the game a pig is 0.9 by 0.9
		// and a creeper 0.6 by 1.7.
		return vanilla(name, Builder.<PathfinderMob>of((type, level) -> new PathfinderMob(type, level) {}, category).sized(0.6f, 1.95f));
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f;
		private float height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * This setter and the next two keep nothing here. The game stores these values for
		 * tracking the entity on clients.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
