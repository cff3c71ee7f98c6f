// Stands in for Minecraft's MinecartBehavior: moving a cart needs the game.
package net.minecraft.world.entity.vehicle.minecart;

public abstract class MinecartBehavior {

	protected AbstractMinecart minecart;

	public abstract void tick();
}
