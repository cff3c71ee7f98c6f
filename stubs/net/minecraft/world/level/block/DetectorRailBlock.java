// Stands in for Minecraft's DetectorRailBlock: its properties need the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class DetectorRailBlock extends RailBlock {

	public static final Property<Boolean> POWERED = null;
}
