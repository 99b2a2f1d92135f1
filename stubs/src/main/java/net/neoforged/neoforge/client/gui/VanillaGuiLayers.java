// Stands in for the host: the vanilla gui layer ids.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.Identifier;

public final class VanillaGuiLayers {
	public static final Identifier HOTBAR = Identifier.withDefaultNamespace("hotbar");
}
