// Stands in for the host: fired before damage is applied; the new damage is what is applied.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
	private final LivingEntity entity;
	private final DamageSource source;

	protected LivingDamageEvent(LivingEntity entity, DamageSource source) {
		this.entity = entity;
		this.source = source;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public DamageSource getSource() {
		return source;
	}

	public static class Pre extends LivingDamageEvent {
		/**
		 * Stored but never read: this stub lacks NeoForge's getOriginalDamage.
		 */
		private final float originalDamage;
		private float newDamage;

		public Pre(LivingEntity entity, DamageSource source, float damage) {
			super(entity, source);
			this.originalDamage = damage;
			this.newDamage = damage;
		}

		public float getNewDamage() {
			return newDamage;
		}

		public void setNewDamage(float damage) {
			this.newDamage = damage;
		}
	}
}
