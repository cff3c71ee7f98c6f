/*
 * Wraps each minecart's behavior tick so that, on the server with the old rail behavior, it can
 * run several times per game tick, moving the cart faster while it stays on rails.
 */
package com.norretro.fastcarts.mixin;

import com.norretro.fastcarts.CartSpeed;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.world.entity.vehicle.minecart.AbstractMinecart;
import net.minecraft.world.entity.vehicle.minecart.MinecartBehavior;
import net.minecraft.world.entity.vehicle.minecart.OldMinecartBehavior;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbstractMinecart.class)
public abstract class AbstractMinecartMixin {
    @WrapOperation(method = "tick()V", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/vehicle/minecart/MinecartBehavior;tick()V"))
    private void fastcarts$multiTick(MinecartBehavior behavior, Operation<Void> original) {
        // The normal tick always runs first, on both sides and for any behavior.
        original.call(behavior);

        AbstractMinecart self = (AbstractMinecart) (Object) this;
        if (self.level().isClientSide()) return;
        if (!(behavior instanceof OldMinecartBehavior)) return;

        // Server side only: run the behavior tick extra times while the cart stays on rails and qualifies
        int steps = CartSpeed.multiplier(self);
        // Starting at 1 counts the call above: a multiplier of 3 gives two extra ticks, and 1 or
        // less gives none.
        for (int i = 1; i < steps; i++) {
            // Checked on every pass because an earlier extra tick may have removed the cart or
            // moved it off the rails.
            if (self.isRemoved() || !self.isOnRails()) break;
            if (!CartSpeed.qualifies(self)) break;
            original.call(behavior);
        }
    }
}
