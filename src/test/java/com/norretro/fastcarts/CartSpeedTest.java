/*
 * Checks that CartSpeed.multiplier gives the set multiplier (5) to a plain Minecart whose first
 * passenger is a Player. It gives 1 to an empty cart, a cart ridden by a pig, and a player in
 * another AbstractMinecart subclass.
 */
package com.norretro.fastcarts;

import static org.junit.Assert.assertEquals;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.Minecart;

import org.junit.Test;

public class CartSpeedTest {

	@Test
	public void onlyAPlayerInAPlainMinecartIsBoosted() {
		// The mod is initialized before its store is used, and 5 is set so a boosted cart differs
		// from the unboosted 1.
		new FastCarts().onInitialize();
		FastCarts.getStore().setMultiplier(5);
		assertEquals(5, CartSpeed.multiplier(ridden(new Minecart(), new Player())));
		assertEquals(1, CartSpeed.multiplier(new Minecart()));
		assertEquals(1, CartSpeed.multiplier(ridden(new Minecart(), new Pig())));
		// An anonymous AbstractMinecart subclass is not a Minecart, so even with a player aboard
		// it gets 1.
		assertEquals(1, CartSpeed.multiplier(ridden(new AbstractMinecart() {}, new Player())));
	}

	private static AbstractMinecart ridden(AbstractMinecart cart, Entity rider) {
		rider.startRiding(cart, true, false);
		return cart;
	}
}
