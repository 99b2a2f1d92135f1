// Stands in for the host: entity data being saved; the stand-in saves no worlds.
package net.minecraft.world.level.storage;

public interface ValueOutput {
}
