// Stands in for the host: the partial tick of the frame being drawn.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ONE = partialTickNeeded -> 1.0f;

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}
