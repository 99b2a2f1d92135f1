// Stands in for the host: mods add layers to the in-game gui; the client draws them in order.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.GuiLayer;

public class RegisterGuiLayersEvent extends Event {
	/** The mods' layers by id, in the order they are drawn. */
	public static final Map<Identifier, GuiLayer> LAYERS = new LinkedHashMap<>();

	public void registerAbove(Identifier other, Identifier id, GuiLayer layer) {
		LAYERS.put(id, layer);
	}

	/** Draws every registered layer once. */
	public static GuiGraphics renderAll(DeltaTracker deltaTracker) {
		GuiGraphics graphics = new GuiGraphics();
		for (GuiLayer layer : LAYERS.values())
			layer.render(graphics, deltaTracker);
		return graphics;
	}
}
