// Stands in for the host: Brigadier's StringReader, a string with a read cursor.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && isNumberChar(string.charAt(cursor)))
			cursor++;
		String number = string.substring(start, cursor);
		if (number.isEmpty())
			throw new CommandSyntaxException("Expected integer");
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			cursor = start;
			// Brigadier's exception also records the input and cursor; this stub's exception keeps
			// only the message.
			throw new CommandSyntaxException("Invalid integer '" + number + "'");
		}
	}

	private static boolean isNumberChar(char c) {
		return (c >= '0' && c <= '9') || c == '-' || c == '.';
	}
}
