/*
 * Mixin accessor exposing MinecartBehavior's minecart field, so code holding a behavior can reach
 * the cart it moves.
 */
package com.norretro.fastcarts.mixin;

import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.MinecartBehavior;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MinecartBehavior.class)
public interface MinecartBehaviorAccessor {
    @Accessor("minecart")
    AbstractMinecart fastcarts$minecart();
}
