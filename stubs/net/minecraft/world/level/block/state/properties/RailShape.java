// Stands in for Minecraft's RailShape.
package net.minecraft.world.level.block.state.properties;

public enum RailShape {
	EAST_WEST
}
