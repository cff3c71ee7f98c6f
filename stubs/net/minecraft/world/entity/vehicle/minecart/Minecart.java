// Stands in for Minecraft's plain Minecart.
package net.minecraft.world.entity.vehicle.minecart;

public class Minecart extends AbstractMinecart {
}
