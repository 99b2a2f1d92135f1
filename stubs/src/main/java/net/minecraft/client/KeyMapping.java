// Stands in for the host: a named key binding.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	private final String name;
	private final InputConstants.Key key;
	private final Category category;

	public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		this.category = category;
	}

	public String getName() {
		return name;
	}

	/**
	 * The key is fixed at construction; in the game a player can rebind it.
	 */
	public InputConstants.Key getKey() {
		return key;
	}

	public Category getCategory() {
		return category;
	}

	public record Category(Identifier id) {
	}
}
