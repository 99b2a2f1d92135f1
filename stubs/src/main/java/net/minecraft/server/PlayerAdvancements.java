// Stands in for the host: one player's advancement progress; completing one is announced in chat.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.value().criteria()));
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		AdvancementProgress current = getOrStartProgress(advancement);
		boolean wasDone = current.isDone();
		boolean granted = current.grantProgress(criterion);
		// Announces every completed advancement by id to all players, while the game announces
		// only those whose display enables chat, by title.
		if (!wasDone && current.isDone())
			for (ServerPlayer other : player.level().getServer().getPlayerList().getPlayers())
				other.sendSystemMessage(Component.literal(player.getName().getString() + " has made the advancement [" + advancement.id() + "]"));
		return granted;
	}
}
