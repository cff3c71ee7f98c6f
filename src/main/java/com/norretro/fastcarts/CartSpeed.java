package com.norretro.fastcarts;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.Minecart;

/**
 * Decides whether a minecart should be sped up, and by how much. Only exact vanilla minecarts
 * carrying a player qualify; all other cart variants, empty carts, and carts ridden by
 * non-player entities are left at vanilla speed.
 */
public final class CartSpeed {

	/**
	 * Static holder only; never instantiated.
	 */
	private CartSpeed() {
	}

	public static boolean qualifies(AbstractMinecart cart) {
		// Exact vanilla check so modded cart subclasses stay untouched.
		return cart.getClass() == Minecart.class && cart.getFirstPassenger() instanceof Player;
	}

	/**
	 * Speed factor for this cart: 1 unless qualifies() holds and the store exists, so nothing is
	 * boosted before the mod initializes.
	 */
	public static int multiplier(AbstractMinecart cart) {
		if (!qualifies(cart)) {
			return 1;
		}
		final FastCartsStore store = FastCarts.getStore();
		// A null store means onInitialize has not run yet.
		return store == null ? 1 : store.getMultiplier();
	}
}
