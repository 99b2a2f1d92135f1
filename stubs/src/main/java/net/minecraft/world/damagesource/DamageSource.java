// Stands in for the host: a hit of some damage type, perhaps by an entity.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity causingEntity) {
	public boolean is(ResourceKey<DamageType> key) {
		return type == key;
	}

	public Entity getEntity() {
		return causingEntity;
	}
}
