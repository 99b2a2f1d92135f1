// Stands in for the host: a dimension: blocks, entities, biomes, rain, and a log of what happens in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
	private Identifier fixedBiome = Identifier.withDefaultNamespace("plains");
	protected final Set<ChunkPos> touchedChunks = new HashSet<>();
	private final RandomSource random = RandomSource.create(0);
	private final DamageSources damageSources = new DamageSources();
	private int rainTime;
	/** What happened here, one line per block set, entity added or removed, sound, particle or hit. */
	public final List<String> events = new ArrayList<>();

	protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		this.dimension = dimension;
		this.registryAccess = registryAccess;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public abstract boolean isClientSide();

	public MinecraftServer getServer() {
		return null;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (pos.getY() < getMinY() || pos.getY() > getMaxY())
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		touchedChunks.add(new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4));
		events.add("block " + pos + " = " + state);
		return true;
	}

	/** The chunk that holds the position, loaded now if it was not. */
	public LevelChunk getChunkAt(BlockPos pos) {
		ChunkPos chunk = new ChunkPos(pos.getX() >> 4, pos.getZ() >> 4);
		touchedChunks.add(chunk);
		return new LevelChunk(this, chunk);
	}

	public int getMinY() {
		return -64;
	}

	public int getMaxY() {
		return 319;
	}

	public int getSeaLevel() {
		return 63;
	}

	/** The first y above the column's highest block that stops movement (water counts). */
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = getMaxY(); y >= getMinY(); y--) {
			BlockState state = getBlockState(new BlockPos(x, y, z));
			if (!state.isAir() && (state.getBlock().properties().hasCollision() || state.is(Blocks.WATER)))
				return y + 1;
		}
		return getMinY();
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		Holder<Biome> biome = biomes.get(column(pos.getX(), pos.getZ()));
		return biome != null ? biome : registryAccess.lookupOrThrow(Registries.BIOME).get(fixedBiome).orElseThrow();
	}

	/** The biome of every column that setBiome has not set, as a fixed biome source in the dimension's data names it. */
	public void setFixedBiome(Identifier biome) {
		fixedBiome = biome;
	}

	/** Sets the biome of one block column. */
	public void setBiome(int x, int z, Holder<Biome> biome) {
		biomes.put(column(x, z), biome);
	}

	private static long column(int x, int z) {
		return ((long) x << 32) | (z & 0xFFFFFFFFL);
	}

	public boolean isRaining() {
		return rainTime > 0;
	}

	/** Rain for the given ticks, or clear weather with 0. */
	public void setRainTime(int ticks) {
		rainTime = ticks;
		events.add(ticks > 0 ? "weather rain for " + ticks + " ticks" : "weather clear");
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		events.add("added " + entity);
		entity.onAddedToLevel();
		return true;
	}

	/** Takes the entity out of this level, as removal or a teleport elsewhere does. */
	public void removeEntity(Entity entity) {
		if (entities.remove(entity))
			events.add("removed " + entity.describe());
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id)
				return entity;
		return null;
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	public List<Entity> getEntities(Entity except, AABB box) {
		return getEntities(except, box, e -> true);
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && filter.test(entity))
				found.add(entity);
		return found;
	}

	public List<Player> players() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof Player player)
				players.add(player);
		return players;
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		events.add(String.format(java.util.Locale.ROOT, "sound %s at %.1f %.1f %.1f", sound.location(), x, y, z));
	}

	/** Counts one tick of the weather down. */
	public void tickWeather() {
		if (rainTime > 0 && --rainTime == 0)
			events.add("weather clear");
	}
}
