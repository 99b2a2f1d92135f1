// Stands in for the host: boots the mods, a server with its integrated client, and the player "Dev" (op 4) in gggg:reink on a 16 x 16 grass floor.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

public class Host {
	public static final ResourceKey<Level> REINK = ResourceKey.create(Registries.DIMENSION, Identifier.parse("gggg:reink"));
	public final MinecraftServer server;
	public final Minecraft client;
	public final ServerPlayer player;

	public Host() {
		ModLoader.load();
		server = new MinecraftServer();
		client = Minecraft.start(server);
		ServerLevel reink = server.getLevel(REINK);
		for (int x = -8; x < 8; x++)
			for (int z = -8; z < 8; z++)
				reink.setBlock(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		player = server.addPlayer("Dev", REINK, new Vec3(0.5, 64, 0.5));
		player.setPermissionLevel(4);
		client.sync();
		news();
	}

	/** Runs a chat command as the player, with or without its slash. */
	public void command(String line) {
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	/** What happened since the last call: chat the player and its client received, and every level's events. */
	public List<String> news() {
		List<String> lines = new ArrayList<>();
		drain(player.messages, lines, "");
		if (client.player != null)
			drain(client.player.messages, lines, "[client] ");
		drain(server.log, lines, "[server] ");
		for (ServerLevel level : server.getAllLevels()) {
			for (String event : level.events)
				lines.add("  " + (level.dimension() == player.level().dimension() ? "" : level.dimension().identifier() + ": ") + event);
			level.events.clear();
		}
		if (client.level != null)
			client.level.events.clear();
		return lines;
	}

	private static void drain(List<Component> messages, List<String> lines, String prefix) {
		for (Component message : messages)
			lines.add(prefix + message.getString());
		messages.clear();
	}
}
