// Stands in for the host: a biome; the stand-in keeps no climate.
package net.minecraft.world.level.biome;

public class Biome {
}
