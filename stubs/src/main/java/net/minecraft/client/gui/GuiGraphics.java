// Stands in for the host: draws into a list of fills and texts instead of a screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void fill(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %d,%d-%d,%d #%08X", x1, y1, x2, y2, color));
	}

	/** The colour is ARGB: text with an alpha of 0 is not drawn. */
	public void text(Font font, Component text, int x, int y, int color) {
		if ((color >>> 24) != 0)
			drawn.add(String.format("text %d,%d #%08X %s", x, y, color, text.getString()));
	}
}
