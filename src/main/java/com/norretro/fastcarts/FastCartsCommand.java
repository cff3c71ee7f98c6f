/*
 * Registers /fastcarts multiplier for game-master permission level: with no argument it reports
 * the current multiplier, and with an integer it sets one. Brigadier rejects values outside
 * MIN_MULTIPLIER..MAX_MULTIPLIER (1..8) before setMultiplier runs. Both handlers return the
 * resulting multiplier as the command result.
 */
package com.norretro.fastcarts;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public final class FastCartsCommand {

	/**
	 * Used only to build the reply text; for example, multiplier 3 reports 3 * 8 = 24 blocks/s.
	 */
	private static final int VANILLA_BLOCKS_PER_SECOND = 8;

	private FastCartsCommand() {
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("fastcarts")
				.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
				.then(Commands.literal("multiplier")
						.executes(FastCartsCommand::showMultiplier)
						.then(Commands.argument("value", IntegerArgumentType.integer(FastCartsStore.MIN_MULTIPLIER, FastCartsStore.MAX_MULTIPLIER))
								.executes(FastCartsCommand::setMultiplier))));
	}

	private static int showMultiplier(CommandContext<CommandSourceStack> context) {
		final int multiplier = FastCarts.getStore().getMultiplier();
		context.getSource().sendSuccess(() -> Component.literal(describe(multiplier)), false);
		return multiplier;
	}

	private static int setMultiplier(CommandContext<CommandSourceStack> context) {
		final int value = IntegerArgumentType.getInteger(context, "value");
		FastCarts.getStore().setMultiplier(value);
		// Reads the value back from the store instead of echoing the argument, so the reply shows
		// what the store actually kept after clamping.
		final int multiplier = FastCarts.getStore().getMultiplier();
		context.getSource().sendSuccess(() -> Component.literal("Set " + describe(multiplier)), true);
		return multiplier;
	}

	private static String describe(int multiplier) {
		if (multiplier == 1) {
			return "player-ridden minecart speed to " + VANILLA_BLOCKS_PER_SECOND + " blocks/s (1x vanilla, boost disabled)";
		}
		return "player-ridden minecart speed to " + (multiplier * VANILLA_BLOCKS_PER_SECOND) + " blocks/s (" + multiplier + "x vanilla)";
	}
}
