// Stands in for the host: a dimension type.
package net.minecraft.world.level.dimension;

public class DimensionType {
}
