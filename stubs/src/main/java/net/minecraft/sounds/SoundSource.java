// Stands in for the host: the volume group of a sound.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, PLAYERS, BLOCKS, NEUTRAL, HOSTILE, AMBIENT
}
