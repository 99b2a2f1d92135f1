// Stands in for the host: lets mods choose where a dead player comes back.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.TeleportTransition;

public class PlayerRespawnPositionEvent extends PlayerEvent {
	private TeleportTransition transition;
	private final boolean fromEndFight;

	public PlayerRespawnPositionEvent(ServerPlayer player, TeleportTransition transition, boolean fromEndFight) {
		super(player);
		this.transition = transition;
		this.fromEndFight = fromEndFight;
	}

	public TeleportTransition getTeleportTransition() {
		return transition;
	}

	public void setTeleportTransition(TeleportTransition transition) {
		this.transition = transition;
	}

	/** Sends the player to another level, keeping the transition's position. */
	public void setRespawnLevel(ResourceKey<Level> level) {
		ServerPlayer player = (ServerPlayer) getEntity();
		transition = new TeleportTransition(player.getServer().getLevel(level), transition.position(), transition.yRot(), transition.xRot());
	}

	public boolean isFromEndFight() {
		return fromEndFight;
	}
}
