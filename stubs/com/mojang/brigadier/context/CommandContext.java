// Stands in for Brigadier's CommandContext: the source that runs a command and the arguments parsed for it.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {

	private final S source;
	private final Map<String, Object> arguments;

	public CommandContext(S source, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return this.source;
	}

	public <V> V getArgument(String name, Class<V> type) {
		// A missing name gives null; Brigadier throws.
		return type.cast(this.arguments.get(name));
	}
}
