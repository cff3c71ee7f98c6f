// Stands in for Minecraft's RailBlock: its shape property needs the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.RailShape;

public class RailBlock {

	public static final Property<RailShape> SHAPE = null;
}
