// Stands in for Minecraft's GameTestHelper: game tests need the game, so here nothing runs them.
package net.minecraft.gametest.framework;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * An interface with no implementation here, whereas Minecraft's GameTestHelper is a concrete
 * class.
 */
public interface GameTestHelper {

	<E extends Entity> E spawn(EntityType<E> type, BlockPos pos);

	void setBlock(BlockPos pos, Block block);

	void setBlock(BlockPos pos, BlockState state);

	Player makeMockPlayer(GameType gameType);

	GameTestSequence startSequence();

	void fail(String message);

	<T> void assertBlockProperty(BlockPos pos, Property<T> property, T value);
}
