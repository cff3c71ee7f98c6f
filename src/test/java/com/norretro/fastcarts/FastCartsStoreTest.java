/*
 * Checks that FastCartsStore.load clamps a too-large saved multiplier (20) to 8. It falls back to
 * the default 3 when the file is not valid JSON or has been deleted.
 */
package com.norretro.fastcarts;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FastCartsStoreTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void loadClampsAndFallsBackToTheDefault() throws IOException {
		final Path file = folder.getRoot().toPath().resolve("settings.json");
		final FastCartsStore store = new FastCartsStore(file);
		Files.writeString(file, "{\"multiplier\": 20}");
		store.load();
		assertEquals(8, store.getMultiplier());
		Files.writeString(file, "{not json");
		store.load();
		assertEquals(3, store.getMultiplier());
		// Loading 20 again before deleting the file shows that the fallback replaces the 8 loaded
		// before rather than keeping it.
		Files.writeString(file, "{\"multiplier\": 20}");
		store.load();
		Files.delete(file);
		store.load();
		assertEquals(3, store.getMultiplier());
	}
}
