// Stands in for the host: the settings a block is built with.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

/**
 * Keeps only the id and the collision and occlusion flags; vanilla Properties also holds light,
 * friction, map colour and more.
 */
public abstract class BlockBehaviour {
	public static class Properties {
		private ResourceKey<Block> id;
		private boolean hasCollision = true;
		private boolean noOcclusion;

		public static Properties of() {
			return new Properties();
		}

		public Properties setId(ResourceKey<Block> id) {
			this.id = id;
			return this;
		}

		/** Sound and strength change nothing the stand-in does. */
		public Properties sound(SoundType sound) {
			return this;
		}

		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties strength(float strength) {
			return strength(strength, strength);
		}

		public Properties noCollision() {
			this.hasCollision = false;
			this.noOcclusion = true;
			return this;
		}

		public Properties noOcclusion() {
			this.noOcclusion = true;
			return this;
		}

		public ResourceKey<Block> id() {
			return id;
		}

		public boolean hasCollision() {
			return hasCollision;
		}

		public boolean isNoOcclusion() {
			return noOcclusion;
		}
	}
}
