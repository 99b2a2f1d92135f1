// Stands in for the host: the server: registries and levels from the data files, players, commands, advancements, ticks.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerRespawnPositionEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager(readData("advancement"));
	private int tickCount;
	/** What was said to the server itself, as to the console. */
	public final List<Component> log = new ArrayList<>();

	/**
	 * Only plains, desert, two villages under the village tag and classpath JSON are registered,
	 * while the game loads its registries from data packs. ServerAboutToStartEvent comes last,
	 * after the levels exist, while NeoForge posts it before creating them.
	 */
	public MinecraftServer() {
		Registry<Biome> biomes = new Registry<>(Registries.BIOME);
		biomes.register(Identifier.withDefaultNamespace("plains"), new Biome());
		biomes.register(Identifier.withDefaultNamespace("desert"), new Biome());
		readData("worldgen/biome").keySet().forEach(id -> biomes.register(id, new Biome()));
		registryAccess.add(biomes);
		Registry<Structure> structures = new Registry<>(Registries.STRUCTURE);
		structures.register(Identifier.withDefaultNamespace("village_plains"), new Structure());
		structures.register(Identifier.withDefaultNamespace("village_desert"), new Structure());
		readData("worldgen/structure").keySet().forEach(id -> structures.register(id, new Structure()));
		structures.bindTag(TagKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village")),
				List.of(Identifier.withDefaultNamespace("village_plains"), Identifier.withDefaultNamespace("village_desert")));
		registryAccess.add(structures);
		addLevel(Level.OVERWORLD);
		readData("dimension").forEach((id, dimension) -> {
			ServerLevel level = addLevel(ResourceKey.create(Registries.DIMENSION, id));
			// Only a fixed biome source is read, and every other generator setting is ignored.
			JsonObject source = dimension.getAsJsonObject("generator").getAsJsonObject("biome_source");
			if (source != null && source.get("type").getAsString().equals("minecraft:fixed"))
				level.setFixedBiome(Identifier.parse(source.get("biome").getAsString()));
		});
		NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
	}

	private ServerLevel addLevel(ResourceKey<Level> key) {
		ServerLevel level = new ServerLevel(this, key);
		levels.put(key, level);
		return level;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public ServerLevel getLevel(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	/** What /reload does to the commands: a new dispatcher replaces the old one. */
	public void reloadResources() {
		// Only the dispatcher is replaced. Unlike a real reload, advancements, tags and registries
		// keep what was first read.
		commands = new Commands();
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public int getTickCount() {
		return tickCount;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, null, PermissionSet.ALL_PERMISSIONS, false);
	}

	public void sendSystemMessage(Component message) {
		log.add(message);
	}

	/** A player joins in the given level at the given place. */
	public ServerPlayer addPlayer(String name, ResourceKey<Level> dimension, Vec3 pos) {
		ServerLevel level = getLevel(dimension);
		ServerPlayer player = new ServerPlayer(this, level, name);
		player.setPos(pos);
		level.addFreshEntity(player);
		playerList.getPlayers().add(player);
		return player;
	}

	/** One server tick: weather, every entity of every level, the client, then ServerTickEvent.Post. */
	public void tick() {
		// Levels only tick weather and entities, and the client ticks inside this call rather than
		// on its own thread as in the game.
		tickCount++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		for (ServerLevel level : levels.values()) {
			level.tickWeather();
			for (Entity entity : level.getAllEntities())
				if (!entity.isRemoved() && !(entity instanceof ServerPlayer player && player.isDeadOrDying()))
					entity.tick();
		}
		net.minecraft.client.Minecraft.tickClient();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	/** Brings a dead player back: the respawn position event picks the place, then the respawn event follows. */
	public void respawn(ServerPlayer player) {
		// The fallback place is always 0.5, 64, 0.5 in the overworld, ignoring the world spawn.
		TeleportTransition spawn = new TeleportTransition(overworld(), new Vec3(0.5, 64, 0.5), 0f, 0f);
		PlayerRespawnPositionEvent event = NeoForge.EVENT_BUS.post(new PlayerRespawnPositionEvent(player, spawn, false));
		TeleportTransition target = event.getTeleportTransition();
		// The same player object is restored, whereas the game builds a new ServerPlayer on
		// respawn.
		player.restoreAfterDeath();
		Vec3 pos = target.position();
		player.teleportTo(target.newLevel(), pos.x, pos.y, pos.z, java.util.Set.of(), target.yRot(), target.xRot(), false);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
	}

	/** Every data/<namespace>/<folder>/<path>.json on the classpath, by namespace:path. */
	public static Map<Identifier, JsonObject> readData(String folder) {
		Map<Identifier, JsonObject> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				Path data = toPath(roots.nextElement().toURI());
				try (Stream<Path> namespaces = Files.list(data)) {
					for (Path namespace : namespaces.toList()) {
						Path dir = namespace.resolve(folder);
						if (!Files.isDirectory(dir))
							continue;
						try (Stream<Path> files = Files.walk(dir)) {
							for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
								String path = dir.relativize(file).toString().replace('\\', '/').replaceAll("\\.json$", "");
								try (Reader reader = Files.newBufferedReader(file)) {
									found.put(Identifier.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""), path),
											JsonParser.parseReader(reader).getAsJsonObject());
								}
							}
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot read data/*/" + folder, e);
		}
		return found;
	}

	private static Path toPath(URI uri) throws IOException {
		if (!"jar".equals(uri.getScheme()))
			return Paths.get(uri);
		FileSystem fs;
		try {
			fs = FileSystems.getFileSystem(uri);
		} catch (FileSystemNotFoundException e) {
			fs = FileSystems.newFileSystem(uri, Map.of());
		}
		return fs.provider().getPath(uri);
	}
}
