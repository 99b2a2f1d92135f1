// Stands in for the host: Brigadier's CommandNode, one node of the command tree.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public abstract String getName();

	public Collection<CommandNode<S>> getChildren() {
		return Collections.unmodifiableCollection(children.values());
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	// A child with the same name as an existing one is merged into it.
	public void addChild(CommandNode<S> node) {
		if (node instanceof RootCommandNode)
			throw new UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode");
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null)
			existing.command = node.getCommand();
		for (CommandNode<S> grandchild : node.getChildren())
			existing.addChild(grandchild);
	}

	public Command<S> getCommand() {
		return command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}
}
