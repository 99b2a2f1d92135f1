// Stands in for the host: a box of blocks, corners included.
package net.minecraft.world.level.levelgen.structure;

public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
}
