// Stands in for the host: synced entity data; the stand-in syncs nothing.
package net.minecraft.network.syncher;

public class SynchedEntityData {
	public static class Builder {
	}
}
