// Stands in for Minecraft's Level: worlds need the game.
package net.minecraft.world.level;

public abstract class Level {

	public abstract boolean isClientSide();
}
