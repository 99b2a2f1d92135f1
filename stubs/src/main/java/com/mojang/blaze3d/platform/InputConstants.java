// Stands in for the host: key codes and actions.
package com.mojang.blaze3d.platform;

public final class InputConstants {
	public static final int PRESS = 1;

	public enum Type {
		KEYSYM, SCANCODE, MOUSE;

		public Key getOrCreate(int value) {
			return new Key(this, value);
		}
	}

	public record Key(Type type, int getValue) {
	}
}
