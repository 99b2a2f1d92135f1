// Stands in for the host: an entity gets on or off another.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class EntityMountEvent extends Event implements ICancellableEvent {
	private final Entity mounting;
	private final Entity mounted;
	private final Level level;
	private final boolean isMounting;

	public EntityMountEvent(Entity mounting, Entity mounted, Level level, boolean isMounting) {
		this.mounting = mounting;
		this.mounted = mounted;
		this.level = level;
		this.isMounting = isMounting;
	}

	/**
	 * The rider; unlike NeoForge, no getter here returns the entity being mounted.
	 */
	public Entity getEntity() {
		return mounting;
	}

	public Level getLevel() {
		return level;
	}

	public boolean isMounting() {
		return isMounting;
	}

	public boolean isDismounting() {
		return !isMounting;
	}
}
