// Stands in for Brigadier's CommandDispatcher: keeps the registered command trees and runs an input line for a source.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.HashMap;

public class CommandDispatcher<S> {

	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		// Throws IllegalArgumentException, not CommandSyntaxException.
		return root.execute(input.split(" +"), 0, source, new HashMap<>());
	}
}
