// Stands in for the host: Brigadier's RootCommandNode, the nameless top of the tree.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, s -> true);
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public String toString() {
		return "<root>";
	}
}
