package com.quaberex.EFPMF.mixins;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes Camera's private setPosition; remapping is off, so the name must match at runtime.
 */
@Mixin(Camera.class)
public interface CameraInvoker {
    /**
     * Вызывает приватный метод setPosition(double x, double y, double z)
     */
    @Invoker(value = "setPosition", remap = false)
    void invokeSetPosition(double x, double y, double z);
}
