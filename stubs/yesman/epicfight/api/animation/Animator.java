// Stand-in: Epic Fight's animator.
package yesman.epicfight.api.animation;

public record Animator(Pose getPose) {
    public Pose getPose(float partialTicks) { return getPose; }
}
