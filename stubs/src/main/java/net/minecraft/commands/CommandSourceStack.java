// Stands in for the host: who runs a command, with what permission, and where its answers go.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Entity entity;
	private final PermissionSet permissions;
	private final boolean silent;

	public CommandSourceStack(MinecraftServer server, Entity entity, PermissionSet permissions, boolean silent) {
		this.server = server;
		this.entity = entity;
		this.permissions = permissions;
		this.silent = silent;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public Entity getEntity() {
		return entity;
	}

	public ServerPlayer getPlayer() {
		return entity instanceof ServerPlayer player ? player : null;
	}

	public ServerLevel getLevel() {
		return entity != null ? (ServerLevel) entity.level() : server.overworld();
	}

	public PermissionSet permissions() {
		return permissions;
	}

	public boolean hasPermission(int level) {
		return permissions.level() >= level;
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(server, entity, permissions, true);
	}

	public CommandSourceStack withPermission(PermissionSet permissions) {
		return new CommandSourceStack(server, entity, permissions, silent);
	}

	/**
	 * broadcastToOps is ignored here; in the game, setting it also tells other operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {
		if (!silent)
			send(message.get());
	}

	/**
	 * Sent even from a silent source, unlike the game, which drops failures when output is
	 * suppressed.
	 */
	public void sendFailure(Component message) {
		send(Component.literal("§c" + message.getString()));
	}

	private void send(Component message) {
		if (entity instanceof ServerPlayer player)
			player.sendSystemMessage(message);
		else
			server.sendSystemMessage(message);
	}
}
