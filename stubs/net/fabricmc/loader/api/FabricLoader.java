// Stands in for Fabric Loader: reads fabric.mod.json from the classpath and creates its entrypoints; configuration lives in config/.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FabricLoader {

	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		// A path relative to the working directory, where Fabric Loader gives the game directory's
		// config folder.
		return Path.of("config");
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		final List<T> entrypoints = new ArrayList<>();
		try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			for (final JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
			}
		}
		catch (Exception e) {
			throw new IllegalStateException("Cannot load the " + key + " entrypoints of fabric.mod.json", e);
		}
		return entrypoints;
	}
}
