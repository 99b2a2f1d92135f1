// Stands in for the host: saved entity data being read; the stand-in saves no worlds.
package net.minecraft.world.level.storage;

public interface ValueInput {
}
