// Stands in for the host: Brigadier's CommandContext, the source and parsed arguments of a run.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;
	private final String input;

	public CommandContext(S source, Map<String, Object> arguments, String input) {
		this.source = source;
		// Brigadier keeps parsed arguments with their input ranges; this stub keeps bare values,
		// and Map.copyOf throws on any null name or value.
		this.arguments = Map.copyOf(arguments);
		this.input = input;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		if (!box(clazz).isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		@SuppressWarnings("unchecked")
		V result = (V) value;
		return result;
	}

	// Lets getArgument(name, int.class) match a stored Integer.
	private static Class<?> box(Class<?> clazz) {
		if (!clazz.isPrimitive())
			return clazz;
		if (clazz == int.class)
			return Integer.class;
		if (clazz == long.class)
			return Long.class;
		if (clazz == boolean.class)
			return Boolean.class;
		if (clazz == double.class)
			return Double.class;
		if (clazz == float.class)
			return Float.class;
		if (clazz == short.class)
			return Short.class;
		if (clazz == byte.class)
			return Byte.class;
		if (clazz == char.class)
			return Character.class;
		return Void.class;
	}
}
