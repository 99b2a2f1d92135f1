// Stands in for the host: the integrated client: client copies of the players, a client level, the gui, keys and connection.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Minecraft {
	private static Minecraft instance;
	private final MinecraftServer server;
	private final Map<ServerPlayer, AbstractClientPlayer> copies = new HashMap<>();
	public LocalPlayer player;
	public ClientLevel level;
	/** The screen open over the game, or null while the player plays. */
	public Screen screen;
	public final Gui gui = new Gui();
	public final Font font = new Font();
	private final Window window = new Window();

	private Minecraft(MinecraftServer server) {
		this.server = server;
	}

	/** Starts the client of the given server; the first player to join is the local player. */
	public static Minecraft start(MinecraftServer server) {
		instance = new Minecraft(server);
		return instance;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	public ClientPacketListener getConnection() {
		return player == null ? null : new ClientPacketListener(server.getPlayerList().getPlayers().get(0));
	}

	/** The client-side copy of a server player, brought up to date first. */
	public AbstractClientPlayer clientCopyOf(ServerPlayer serverPlayer) {
		sync();
		return copies.get(serverPlayer);
	}

	/** Mirrors every server player's dimension, position, rotation, game mode, hands and inventory into its copy. */
	public void sync() {
		if (server.getPlayerList().getPlayers().isEmpty())
			return;
		ServerPlayer first = server.getPlayerList().getPlayers().get(0);
		if (level == null || level.dimension() != first.level().dimension()) {
			ClientLevel old = level;
			level = new ClientLevel(first.level().dimension(), server.registryAccess());
			if (old != null)
				for (Entity copy : old.getAllEntities())
					level.addFreshEntity(copy);
		}
		for (ServerPlayer serverPlayer : server.getPlayerList().getPlayers()) {
			AbstractClientPlayer copy = copies.computeIfAbsent(serverPlayer, p -> {
				AbstractClientPlayer made = p == first ? new LocalPlayer(level, p.getName().getString()) : new RemotePlayer(level, p.getName().getString());
				made.setId(p.getId());
				level.addFreshEntity(made);
				return made;
			});
			copy.setLevel(level);
			copy.setPos(serverPlayer.position());
			copy.setYRot(serverPlayer.getYRot());
			copy.setXRot(serverPlayer.getXRot());
			copy.setShiftKeyDown(serverPlayer.isShiftKeyDown());
			copy.setGameMode(serverPlayer.gameMode());
			copy.setHealth(serverPlayer.getHealth());
			copy.getInventory().setSelectedSlot(serverPlayer.getInventory().getSelectedSlot());
			for (int i = 0; i < serverPlayer.getInventory().getContainerSize(); i++)
				copy.getInventory().setItem(i, serverPlayer.getInventory().getItem(i).copy());
		}
		player = (LocalPlayer) copies.get(first);
	}

	/** The client's tick: its players tick after being brought up to date. */
	public static void tickClient() {
		if (instance == null)
			return;
		instance.sync();
		for (AbstractClientPlayer copy : instance.copies.values())
			copy.tick();
	}

	public static class Window {
		public int getGuiScaledWidth() {
			return 427;
		}

		public int getGuiScaledHeight() {
			return 240;
		}
	}
}
