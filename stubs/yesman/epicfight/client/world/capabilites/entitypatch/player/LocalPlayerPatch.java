// Stand-in: Epic Fight's local player patch.
package yesman.epicfight.client.world.capabilites.entitypatch.player;

import net.minecraft.client.player.LocalPlayer;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * A plain record here, unlike Epic Fight's patch class.
 */
public record LocalPlayerPatch(Armature getArmature, Animator getAnimator) implements LivingEntityPatch<LocalPlayer> {
}
