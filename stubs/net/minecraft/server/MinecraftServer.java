// Stands in for Minecraft's dedicated server: starts the mods, runs console lines as an operator's commands, stops at "stop" or the end of input.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.commands.CommandSourceStack;

public class MinecraftServer {

	public static void main(String[] args) {
		for (final ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
			mod.onInitialize();
		}
		final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
		for (final CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT) {
			callback.register(dispatcher, null, null);
		}
		final CommandSourceStack console = new CommandSourceStack(4);
		final Scanner input = new Scanner(System.in);
		String line;
		// Here "stop" ends the read loop directly, where Minecraft registers it as a command, and
		// no world loads or ticks.
		while (input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop")) {
			try {
				dispatcher.execute(line, console);
			}
			catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
		final MinecraftServer server = new MinecraftServer();
		for (final ServerLifecycleEvents.ServerStopping listener : ServerLifecycleEvents.SERVER_STOPPING) {
			listener.onServerStopping(server);
		}
	}
}
