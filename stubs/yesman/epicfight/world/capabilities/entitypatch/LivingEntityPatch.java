// Stand-in: Epic Fight's entity patch.
package yesman.epicfight.world.capabilities.entitypatch;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public interface LivingEntityPatch<T> {
    Armature getArmature();
    Animator getAnimator();
    default Animator getClientAnimator() { return getAnimator(); }
    /**
     * Fixed here; Epic Fight's follows the entity.
     */
    default OpenMatrix4f getModelMatrix(float partialTicks) { return new OpenMatrix4f(0, 0, 0); }
}
