// Stands in for Brigadier's argument builders and command nodes: a literal word, or a typed argument when it has a type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {

	private final String name;
	private final ArgumentType<?> type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		this.children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public int execute(String[] words, int next, S source, Map<String, Object> arguments) {
		if (next == words.length) {
			if (this.command == null) {
				throw new IllegalArgumentException("Incomplete command: " + String.join(" ", words));
			}
			return this.command.run(new CommandContext<>(source, arguments));
		}
		for (final ArgumentBuilder<S> child : this.children) {
			if (!child.requirement.test(source)) {
				continue;
			}
			if (child.type != null) {
				// A failed parse throws at once, without trying later children; Brigadier weighs
				// every matching child and throws CommandSyntaxException.
				arguments.put(child.name, child.type.parse(words[next]));
			}
			else if (!child.name.equals(words[next])) {
				continue;
			}
			return child.execute(words, next + 1, source, arguments);
		}
		throw new IllegalArgumentException("Unknown command: " + String.join(" ", words));
	}
}
