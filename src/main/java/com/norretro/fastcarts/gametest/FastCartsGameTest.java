/*
 * Game tests that lay a short straight rail, spawn a cart at its west end, push it and measure its
 * eastward speed. A player-ridden plain minecart at multiplier 3 must reach BOOSTED_MIN. Every
 * other case must stay at or below VANILLA_MAX: empty, pig-ridden, hopper and chest carts, and a
 * player at multiplier 1. A separate test checks that a boosted cart still powers a detector rail.
 */
package com.norretro.fastcarts.gametest;

import com.norretro.fastcarts.FastCarts;

import java.util.function.DoubleConsumer;

import net.fabricmc.fabric.api.gametest.v1.GameTest;
import net.minecraft.core.BlockPos;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DetectorRailBlock;
import net.minecraft.world.level.block.RailBlock;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.Vec3;

public class FastCartsGameTest {

	/**
	 * The rail runs from x=0 to x=7 at y=1, over stone at y=0.
	 */
	private static final int TRACK_LENGTH = 8;
	private static final int TRACK_Z = 1;
	private static final int MEASURED_TICKS = 2;

	// Lower bound for boosted straight-track carts, in blocks per tick.
	private static final double BOOSTED_MIN = 0.6;

	// Upper bound for unboosted carts: vanilla's 8 blocks/s is 0.4 blocks/tick.
	private static final double VANILLA_MAX = 0.45;

	@GameTest(maxTicks = 200)
	public void playerRiddenCartIsBoosted(GameTestHelper helper) {
		// The store is static state that each set also writes to disk, so every test sets its own
		// multiplier instead of inheriting one from another test.
		FastCarts.getStore().setMultiplier(3);
		measure(helper, spawnCartOnTrack(helper, true), speed -> assertAtLeast(helper, speed, BOOSTED_MIN, "player-ridden cart at multiplier 3"));
	}

	// With the multiplier at 1, a player-ridden cart must stay at vanilla speed.
	@GameTest(maxTicks = 200, environment = "fastcarts:isolated")
	public void multiplierOneIsVanilla(GameTestHelper helper) {
		FastCarts.getStore().setMultiplier(1);
		measure(helper, spawnCartOnTrack(helper, true), speed -> assertAtMost(helper, speed, VANILLA_MAX, "player-ridden cart at multiplier 1"));
	}

	@GameTest(maxTicks = 200)
	public void emptyCartIsNotBoosted(GameTestHelper helper) {
		FastCarts.getStore().setMultiplier(3);
		measure(helper, spawnCartOnTrack(helper, false), speed -> assertAtMost(helper, speed, VANILLA_MAX, "empty cart"));
	}

	@GameTest(maxTicks = 200)
	public void mobRiddenCartIsNotBoosted(GameTestHelper helper) {
		FastCarts.getStore().setMultiplier(3);
		final AbstractMinecart cart = spawnCartOnTrack(helper, false);
		final Pig pig = helper.spawn(EntityTypes.PIG, new BlockPos(0, 2, TRACK_Z));
		// Makes a pig the cart's first passenger, a non-player rider that CartSpeed.qualifies
		// rejects.
		pig.startRiding(cart, true, false);
		measure(helper, cart, speed -> assertAtMost(helper, speed, VANILLA_MAX, "pig-ridden cart"));
	}

	@GameTest(maxTicks = 200)
	public void hopperCartIsNotBoosted(GameTestHelper helper) {
		FastCarts.getStore().setMultiplier(3);
		layTrack(helper);
		// A hopper cart is not exactly the Minecart class, so the class check in
		// CartSpeed.qualifies excludes it even at multiplier 3.
		final AbstractMinecart cart = helper.spawn(EntityTypes.HOPPER_MINECART, new BlockPos(0, 1, TRACK_Z));
		measure(helper, cart, speed -> assertAtMost(helper, speed, VANILLA_MAX, "hopper cart"));
	}

	@GameTest(maxTicks = 200)
	public void chestCartIsNotBoosted(GameTestHelper helper) {
		FastCarts.getStore().setMultiplier(3);
		layTrack(helper);
		final AbstractMinecart cart = helper.spawn(EntityTypes.CHEST_MINECART, new BlockPos(0, 1, TRACK_Z));
		measure(helper, cart, speed -> assertAtMost(helper, speed, VANILLA_MAX, "chest cart"));
	}

	// A boosted cart must still trigger a detector rail.
	@GameTest(maxTicks = 200)
	public void detectorRailStillFiresAtSpeed(GameTestHelper helper) {
		FastCarts.getStore().setMultiplier(3);
		final AbstractMinecart cart = spawnCartOnTrack(helper, true);
		// Placed at x=5, replacing the plain rail that layTrack laid there.
		final BlockPos detector = new BlockPos(5, 1, TRACK_Z);
		helper.setBlock(detector, Blocks.DETECTOR_RAIL.defaultBlockState().setValue(DetectorRailBlock.SHAPE, RailShape.EAST_WEST));

		// The wait repeats until the rail reports POWERED, and the test fails if the 200-tick
		// limit runs out first.
		helper.startSequence()
				.thenExecute(() -> push(cart))
				.thenWaitUntil(() -> helper.assertBlockProperty(detector, DetectorRailBlock.POWERED, true))
				.thenSucceed();
	}

	private AbstractMinecart spawnCartOnTrack(GameTestHelper helper, boolean withPlayer) {
		layTrack(helper);
		final AbstractMinecart cart = helper.spawn(EntityTypes.MINECART, new BlockPos(0, 1, TRACK_Z));
		if (withPlayer) {
			// A mock survival player as the first passenger is the case CartSpeed.qualifies
			// accepts.
			final Player player = helper.makeMockPlayer(GameType.SURVIVAL);
			player.startRiding(cart, true, false);
		}
		return cart;
	}

	private void layTrack(GameTestHelper helper) {
		for (int x = 0; x < TRACK_LENGTH; x++) {
			helper.setBlock(new BlockPos(x, 0, TRACK_Z), Blocks.STONE);
			helper.setBlock(new BlockPos(x, 1, TRACK_Z), Blocks.RAIL.defaultBlockState().setValue(RailBlock.SHAPE, RailShape.EAST_WEST));
		}
	}

	private void push(AbstractMinecart cart) {
		// Sets the velocity outright to 2.0 blocks/tick east, so each push starts from the same
		// value whatever the cart's current motion.
		cart.setDeltaMovement(new Vec3(2.0, 0.0, 0.0));
	}

	// Pushes the cart twice, then measures its average forward speed (blocks per tick)
	// over MEASURED_TICKS ticks.
	private void measure(GameTestHelper helper, AbstractMinecart cart, DoubleConsumer check) {
		// A one-element array lets the lambdas below record the start position, since captured
		// locals must be effectively final.
		final double[] startX = new double[1];
		helper.startSequence()
				.thenExecute(() -> push(cart))
				.thenIdle(1)
				.thenExecute(() -> {
					push(cart);
					startX[0] = cart.getX();
				})
				.thenIdle(MEASURED_TICKS)
				.thenExecute(() -> {
					// Distance covered off the rails says nothing about rail speed, so a
					// derailment fails the test.
					if (!cart.isOnRails()) {
						helper.fail("cart left the rails during the measurement (derailed)");
					}
					// For example, a move from x=0.5 to x=2.9 over 2 ticks gives 1.2 blocks/tick,
					// which passes BOOSTED_MIN.
					final double speed = (cart.getX() - startX[0]) / MEASURED_TICKS;
					FastCarts.LOGGER.info("gametest: measured {} blocks/tick ({} behavior)", String.format("%.3f", speed), cart.getBehavior().getClass().getSimpleName());
					check.accept(speed);
				})
				.thenSucceed();
	}

	private void assertAtLeast(GameTestHelper helper, double speed, double min, String what) {
		if (speed < min) {
			helper.fail(String.format("%s moved %.3f blocks/tick, expected at least %.3f", what, speed, min));
		}
	}

	private void assertAtMost(GameTestHelper helper, double speed, double max, String what) {
		if (speed > max) {
			helper.fail(String.format("%s moved %.3f blocks/tick, expected at most %.3f", what, speed, max));
		}
	}
}
