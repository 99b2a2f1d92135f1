// Stands in for the host: answers where the nearest structure start lies; the starts are placed by the host.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ChunkGenerator {
	/**
	 * The nearest start of one of the structures within the given number of chunks each way, or null. As in the game,
	 * the position is where the start's chunk begins, at height 0: the chunk's blocks and start tell the rest.
	 */
	public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
		Pair<BlockPos, Holder<Structure>> nearest = null;
		for (Pair<BlockPos, Holder<Structure>> start : level.getStructureStarts()) {
			BlockPos at = start.getFirst();
			if (!structures.contains(start.getSecond()))
				continue;
			if (Math.abs((at.getX() >> 4) - (pos.getX() >> 4)) > searchRadius || Math.abs((at.getZ() >> 4) - (pos.getZ() >> 4)) > searchRadius)
				continue;
			if (nearest == null || pos.distSqr(at) < pos.distSqr(nearest.getFirst()))
				nearest = start;
		}
		return nearest == null ? null : Pair.of(new BlockPos(nearest.getFirst().getX() >> 4 << 4, 0, nearest.getFirst().getZ() >> 4 << 4), nearest.getSecond());
	}
}
