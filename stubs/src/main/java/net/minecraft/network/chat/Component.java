// Stands in for the host: chat text; a translatable text keeps its key as its text.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public static Component translatable(String key) {
		return new Component(key);
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
