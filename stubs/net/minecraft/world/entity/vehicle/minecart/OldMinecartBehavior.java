// Stands in for Minecraft's OldMinecartBehavior, the behavior that the mixin speeds up.
package net.minecraft.world.entity.vehicle.minecart;

public abstract class OldMinecartBehavior extends MinecartBehavior {
}
