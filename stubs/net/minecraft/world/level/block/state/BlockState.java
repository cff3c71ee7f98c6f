// Stands in for Minecraft's BlockState: block states need the game.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public interface BlockState {
	<T> BlockState setValue(Property<T> property, T value);
}
