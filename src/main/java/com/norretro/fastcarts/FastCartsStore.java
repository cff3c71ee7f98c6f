/*
 * Holds the cart speed multiplier in memory and persists it as a pretty-printed JSON object with a
 * single multiplier field. Both setMultiplier and load clamp values to 1..8, and setMultiplier
 * writes the file immediately. A missing, unreadable or malformed file leaves the default of 3 in
 * place.
 */
package com.norretro.fastcarts;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FastCartsStore {

	public static final int MIN_MULTIPLIER = 1;
	public static final int MAX_MULTIPLIER = 8;
	public static final int DEFAULT_MULTIPLIER = 3;

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private final Path file;
	private int multiplier = DEFAULT_MULTIPLIER;

	public FastCartsStore(Path file) {
		this.file = file;
	}

	public int getMultiplier() {
		return multiplier;
	}

	public void setMultiplier(int multiplier) {
		this.multiplier = clamp(multiplier);
		save();
	}

	public void load() {
		// Resets first, so a failed parse or a file without the field ends at the default rather
		// than at an earlier value.
		this.multiplier = DEFAULT_MULTIPLIER;
		if (!Files.exists(this.file)) {
			return;
		}
		try {
			final JsonObject root = JsonParser.parseString(Files.readString(this.file)).getAsJsonObject();
			if (root.has("multiplier")) {
				final int raw = root.get("multiplier").getAsInt();
				this.multiplier = clamp(raw);
				// A difference means clamping changed the value; for example, 12 becomes 8 and is
				// logged as a warning.
				if (this.multiplier != raw) {
					FastCarts.LOGGER.warn("Multiplier {} in {} is out of range, using {}", raw, this.file, this.multiplier);
				}
			}
			FastCarts.LOGGER.info("Loaded minecart speed multiplier {}x", this.multiplier);
		}
		catch (IOException | RuntimeException e) {
			FastCarts.LOGGER.error("Failed to read {}, using default multiplier {}x", this.file, DEFAULT_MULTIPLIER, e);
		}
	}

	public void save() {
		final JsonObject root = new JsonObject();
		root.addProperty("multiplier", this.multiplier);
		try {
			// Creates the parent folder on first save. An I/O failure is only logged, and the
			// in-memory value stays as set.
			Files.createDirectories(this.file.getParent());
			Files.writeString(this.file, GSON.toJson(root));
		}
		catch (IOException e) {
			FastCarts.LOGGER.error("Failed to save {}", this.file, e);
		}
	}

	private static int clamp(int value) {
		return Math.min(MAX_MULTIPLIER, Math.max(MIN_MULTIPLIER, value));
	}
}
