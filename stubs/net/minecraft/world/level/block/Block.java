// Stands in for Minecraft's Block: blocks need the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public interface Block {
	BlockState defaultBlockState();
}
