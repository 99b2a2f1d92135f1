// Stands in for the host: why an entity was created.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	EVENT, COMMAND, SPAWN_ITEM_USE, NATURAL
}
