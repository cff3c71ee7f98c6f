/*
 * Runs the dedicated server through its console to check the fastcarts multiplier command from end
 * to end: reading the value, setting it, refusing an out-of-range value, and keeping the
 * multiplier in settings.json across a restart. It also checks that a source below gamemaster
 * level cannot set it. start feeds console lines through System.in and returns what the server
 * printed on System.out, one entry per line.
 */
package com.norretro.fastcarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mojang.brigadier.CommandDispatcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class FastCartsServerTest {

	/**
	 * A relative path, so it matches the config directory that FabricLoader gives under the
	 * working directory.
	 */
	private static final Path SETTINGS = Path.of("config", "fastcarts", "settings.json");

	@Test
	public void consoleShowsSetsAndRefusesAndTheMultiplierOutlivesARestart() throws IOException {
		// Without a saved file the first start reports the default 3x as 24 blocks/s; 5x is
		// reported as 40, so each unit of multiplier adds 8 blocks/s.
		Files.deleteIfExists(SETTINGS);
		// The out-of-range 9 is printed by the server's console loop from the exception that
		// argument parsing throws; "stop" prints nothing.
		assertEquals(List.of(
				"player-ridden minecart speed to 24 blocks/s (3x vanilla)",
				"Set player-ridden minecart speed to 40 blocks/s (5x vanilla)",
				"Integer must be from 1 to 8, found 9"),
				start("fastcarts multiplier", "fastcarts multiplier 5", "fastcarts multiplier 9", "stop"));
		assertEquals(5, FastCarts.getStore().getMultiplier());
		assertEquals("{\n  \"multiplier\": 5\n}", Files.readString(SETTINGS));
		// A second start reads the saved file, so the query reports 5x without any set command.
		assertEquals(List.of("player-ridden minecart speed to 40 blocks/s (5x vanilla)"), start("fastcarts multiplier"));
	}

	@Test
	public void aSourceBelowGamemasterCannotSetTheMultiplier() {
		new FastCarts().onInitialize();
		FastCarts.getStore().setMultiplier(3);
		final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		FastCartsCommand.register(dispatcher);
		// One level below LEVEL_GAMEMASTERS: execution throws instead of running the set, and the
		// multiplier stays at 3.
		final CommandSourceStack player = new CommandSourceStack(Commands.LEVEL_GAMEMASTERS - 1);
		assertThrows(IllegalArgumentException.class, () -> dispatcher.execute("fastcarts multiplier 5", player));
		assertEquals(3, FastCarts.getStore().getMultiplier());
	}

	private static List<String> start(String... consoleLines) {
		// System.out is restored in finally, so later output is not captured even if main throws.
		final PrintStream stdout = System.out;
		final ByteArrayOutputStream console = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", consoleLines).getBytes()));
		System.setOut(new PrintStream(console, true));
		try {
			MinecraftServer.main(new String[0]);
		}
		finally {
			System.setOut(stdout);
		}
		// The captured bytes are split on line terminators, giving one list entry per printed
		// line.
		return console.toString().lines().toList();
	}
}
