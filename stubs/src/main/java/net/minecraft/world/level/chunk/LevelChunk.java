// Stands in for the host: a loaded chunk of a level, its heights and the structure starts in it.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class LevelChunk {
	private final Level level;
	private final ChunkPos pos;

	public LevelChunk(Level level, ChunkPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public ChunkPos getPos() {
		return pos;
	}

	public BlockState getBlockState(BlockPos blockPos) {
		return level.getBlockState(blockPos);
	}

	/** The y of the column's highest block of that kind; x and z count within the chunk. */
	public int getHeight(Heightmap.Types type, int x, int z) {
		return level.getHeight(type, pos.getMinBlockX() + (x & 15), pos.getMinBlockZ() + (z & 15)) - 1;
	}

	/** The start of that structure in this chunk, or null; a start fills the one block the host placed it at. */
	public StructureStart getStartForStructure(Structure structure) {
		if (level instanceof ServerLevel serverLevel)
			for (Pair<BlockPos, Holder<Structure>> start : serverLevel.getStructureStarts()) {
				BlockPos at = start.getFirst();
				if (start.getSecond().value() == structure && at.getX() >> 4 == pos.x() && at.getZ() >> 4 == pos.z())
					return new StructureStart(new BoundingBox(at.getX(), at.getY(), at.getZ(), at.getX(), at.getY(), at.getZ()));
			}
		return null;
	}
}
