// Stands in for the host: a server-side level with its chunk cache, structure starts and particles.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final List<Pair<BlockPos, Holder<Structure>>> structureStarts = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, server.registryAccess());
		this.server = server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public ServerChunkCache getChunkSource() {
		return chunkSource;
	}

	public boolean isLoaded(ChunkPos pos) {
		if (touchedChunks.contains(pos))
			return true;
		// Only a player's own chunk counts, while the game keeps a view distance around each
		// player loaded.
		for (Player player : players())
			if (player.getBlockX() >> 4 == pos.x() && player.getBlockZ() >> 4 == pos.z())
				return true;
		return false;
	}

	public void addStructureStart(Holder<Structure> structure, BlockPos pos) {
		structureStarts.add(Pair.of(pos, structure));
	}

	public List<Pair<BlockPos, Holder<Structure>>> getStructureStarts() {
		return structureStarts;
	}

	public List<ServerPlayer> serverPlayers() {
		List<ServerPlayer> found = new ArrayList<>();
		for (Player player : players())
			if (player instanceof ServerPlayer serverPlayer)
				found.add(serverPlayer);
		return found;
	}

	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		events.add(String.format(java.util.Locale.ROOT, "particles %d %s at %.1f %.1f %.1f", count, type.name(), x, y, z));
		// Returns count, while the game returns how many players received the particles; none are
		// sent here.
		return count;
	}
}
