// Stands in for the host: Brigadier's CommandDispatcher, registers and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command";

	private final RootCommandNode<S> root = new RootCommandNode<>();

	/**
	 * Brigadier returns the freshly built node instead, which after a merge is not the node held
	 * in the tree.
	 */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		root.addChild(command.build());
		// After a merge the node in the tree is the earlier one.
		return (LiteralCommandNode<S>) root.getChild(command.getLiteral());
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		// Each space-separated word is parsed on its own, so, unlike in Brigadier, no argument can
		// span words.
		for (String word : input.split(" ", -1))
			node = step(node, word, source, arguments);
		if (node == root || node.getCommand() == null)
			throw new CommandSyntaxException(UNKNOWN);
		return node.getCommand().run(new CommandContext<>(source, arguments, input));
	}

	// Finds the usable child matching the word: a literal first, else the first argument.
	private CommandNode<S> step(CommandNode<S> node, String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandNode<S> literal = node.getChild(word);
		if (literal instanceof LiteralCommandNode && literal.canUse(source))
			return literal;
		for (CommandNode<S> child : node.getChildren()) {
			if (child instanceof ArgumentCommandNode<S, ?> argument && child.canUse(source)) {
				StringReader reader = new StringReader(word);
				Object value = argument.getType().parse(reader);
				if (reader.canRead())
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
				arguments.put(argument.getName(), value);
				return child;
			}
		}
		throw new CommandSyntaxException(UNKNOWN);
	}
}
