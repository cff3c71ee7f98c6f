// Stands in for Minecraft's AbstractMinecart: what only the mixin and the game test reach needs the game.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractMinecart extends Entity {

	public void tick() {
		getBehavior().tick();
	}

	/**
	 * These throw here; the game's versions return cart state.
	 */
	public MinecartBehavior getBehavior() {
		throw new UnsupportedOperationException();
	}

	public Level level() {
		throw new UnsupportedOperationException();
	}

	public boolean isRemoved() {
		throw new UnsupportedOperationException();
	}

	public boolean isOnRails() {
		throw new UnsupportedOperationException();
	}

	public double getX() {
		throw new UnsupportedOperationException();
	}

	public void setDeltaMovement(Vec3 movement) {
		throw new UnsupportedOperationException();
	}
}
