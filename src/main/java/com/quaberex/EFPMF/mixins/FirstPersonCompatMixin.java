/*
 * Switches off Epic Fight's first-person compatibility setup by cancelling its client mod-bus
 * registration before any of it runs.
 */
package com.quaberex.EFPMF.mixins;

import net.neoforged.bus.api.IEventBus;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.compat.firstperson.FirstPersonCompat;

@Mixin(FirstPersonCompat.class)
public class FirstPersonCompatMixin {

    @Inject(method = "onModEventBusClient", at = @At("HEAD"), cancellable = true, remap = false)
    private void cancelActivationHandler(IEventBus modEventBus, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method body, so nothing is registered on the given
        // bus.
        ci.cancel();
    }
}
