// Stands in for the host: heightmap kinds.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
	public enum Types {
		WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES, OCEAN_FLOOR
	}
}
