// Stands in for the host: the server level's chunks; a chunk is loaded once a block in it was set or a player stands in it.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
	private final ServerLevel level;
	private final ChunkGenerator generator = new ChunkGenerator();

	ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	public LevelChunk getChunkNow(int x, int z) {
		ChunkPos pos = new ChunkPos(x, z);
		return level.isLoaded(pos) ? new LevelChunk(level, pos) : null;
	}

	public ChunkGenerator getGenerator() {
		return generator;
	}
}
