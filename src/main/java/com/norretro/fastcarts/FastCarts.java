/*
 * Creates the settings store at fastcarts/settings.json under the loader's config directory and
 * loads it during mod initialization. It also registers the /fastcarts command and saves the store
 * when the server is stopping. CartSpeed and the command read the multiplier through getStore.
 */
package com.norretro.fastcarts;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastCarts implements ModInitializer {

	public static final String MOD_ID = "fastcarts";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize runs; in that window CartSpeed.multiplier falls back to 1.
	 */
	private static FastCartsStore store;

	/** The loaded store, or {@code null} before the mod has been initialized. */
	public static FastCartsStore getStore() {
		return store;
	}

	@Override
	public void onInitialize() {
		store = new FastCartsStore(FabricLoader.getInstance().getConfigDir().resolve(MOD_ID).resolve("settings.json"));
		store.load();

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> FastCartsCommand.register(dispatcher));
		ServerLifecycleEvents.SERVER_STOPPING.register(server -> store.save());

		LOGGER.info("Fast Player Minecarts initialized (multiplier {}x, player-ridden carts only)", store.getMultiplier());
	}
}
