// Stands in for the host: the advancements read from data/*/advancement/*.json.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

	public ServerAdvancementManager(Map<Identifier, JsonObject> files) {
		// Only criterion names are kept, and requirements, rewards, parents and display are
		// ignored.
		files.forEach((id, json) -> advancements.put(id, new AdvancementHolder(id,
				new Advancement(new ArrayList<>(json.getAsJsonObject("criteria").keySet())))));
	}

	public AdvancementHolder get(Identifier id) {
		return advancements.get(id);
	}
}
