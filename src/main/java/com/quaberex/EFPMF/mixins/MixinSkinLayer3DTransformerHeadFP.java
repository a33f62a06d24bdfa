/*
 * Hides the 3D skin-layer hat and cape meshes while the first-person model core is drawing the
 * player. At the start of mesh transformation it returns an empty skinned mesh for those two
 * parts, cancelling the original method; every other part, and any call outside that player
 * rendering, goes through unchanged.
 */
package com.quaberex.EFPMF.mixins;

import dev.tr7zw.firstperson.FirstPersonModelCore;
import dev.tr7zw.skinlayers.versionless.render.CustomModelPart;
import dev.tr7zw.skinlayers.versionless.render.CustomizableCube;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.player.PlayerModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.api.client.model.SingleGroupVertexBuilder;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.compat.skinlayer3d.client.SkinLayer3DTransformer;

@Mixin(SkinLayer3DTransformer.class)
public abstract class MixinSkinLayer3DTransformerHeadFP {

    @Inject(method = "transformMesh", at = @At("HEAD"), cancellable = true, remap = false)
    private static void epicfight$skipLayerInFirstPerson(AbstractClientPlayer player, CustomModelPart skinlayerModelPart, ModelPart vanillaModelPart, PlayerModelPart modelPart, List<ModelPart.Cube> vanillaCubes, List<CustomizableCube> cubes, CallbackInfoReturnable<SkinnedMesh> cir) {
        // Пока рендерится модель от первого лица, для шляпы и плаща возвращаем пустой меш
        if (modelPart == PlayerModelPart.HAT || modelPart == PlayerModelPart.CAPE) {
            // A null instance means the first-person model core is not set up, so the original
            // mesh is built as usual.
            if (FirstPersonModelCore.instance != null && FirstPersonModelCore.instance.isRenderingPlayer()) {
                // Setting the return value on a cancellable callback ends the original method, and
                // an empty vertex list with an empty map gives a mesh with nothing to draw.
                SkinnedMesh empty = SingleGroupVertexBuilder.loadVertexInformation(Collections.emptyList(), Collections.emptyMap());
                cir.setReturnValue(empty);
            }
        }
    }
}
