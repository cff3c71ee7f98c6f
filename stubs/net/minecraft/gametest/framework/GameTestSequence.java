// Stands in for Minecraft's GameTestSequence: game tests need the game.
package net.minecraft.gametest.framework;

public interface GameTestSequence {

	GameTestSequence thenExecute(Runnable task);

	GameTestSequence thenIdle(int ticks);

	GameTestSequence thenWaitUntil(Runnable condition);

	void thenSucceed();
}
