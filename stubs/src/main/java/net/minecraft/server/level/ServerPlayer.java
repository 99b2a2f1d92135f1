// Stands in for the host: a player on the server: connection, advancements, op level, death.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private final MinecraftServer server;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	private int permissionLevel;
	private boolean dead;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) super.level();
	}

	public MinecraftServer getServer() {
		return server;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(server, this, new PermissionSet(permissionLevel), false);
	}

	/**
	 * A flag set by die and cleared by restoreAfterDeath, not health at or below zero as in the
	 * game.
	 */
	public boolean isDeadOrDying() {
		return dead;
	}

	@Override
	protected void die(DamageSource source) {
		// Only marks the player dead and logs it, with no drops and no death message.
		dead = true;
		level().events.add("died " + describe());
	}

	/** Back on its feet after a respawn: full health, no effects, no fire. */
	public void restoreAfterDeath() {
		dead = false;
		unsetRemoved();
		removeAllEffects();
		clearFire();
		setHealth(getMaxHealth());
	}
}
