// Stands in for the host: a screen open over the game, such as chat; nothing draws it.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected Screen(Component title) {
	}
}
