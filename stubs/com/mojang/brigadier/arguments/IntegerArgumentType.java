// Stands in for Brigadier's IntegerArgumentType: a whole number within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class IntegerArgumentType implements ArgumentType<Integer> {

	private final int minimum;
	private final int maximum;

	private IntegerArgumentType(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(String word) {
		final int value;
		try {
			value = Integer.parseInt(word);
		}
		catch (NumberFormatException e) {
			throw new IllegalArgumentException("Expected an integer, found '" + word + "'");
		}
		// Out-of-range values throw IllegalArgumentException with one message here; Brigadier
		// throws CommandSyntaxException, with separate too-low and too-high messages.
		if (value < this.minimum || value > this.maximum) {
			throw new IllegalArgumentException("Integer must be from " + this.minimum + " to " + this.maximum + ", found " + value);
		}
		return value;
	}
}
