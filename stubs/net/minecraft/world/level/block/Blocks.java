// Stands in for Minecraft's Blocks: only the game test reaches them, and they need the game.
package net.minecraft.world.level.block;

public final class Blocks {

	public static final Block STONE = null;
	public static final Block RAIL = null;
	public static final Block DETECTOR_RAIL = null;

	private Blocks() {
	}
}
