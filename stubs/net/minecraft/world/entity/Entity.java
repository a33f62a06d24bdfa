// Stand-in: Minecraft's entity, with a player's eye height.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public double xo, yo, zo;
    public float yRotO;
    private Vec3 position = Vec3.ZERO;
    private float yRot;

    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public float getYRot() { return yRot; }
    /**
     * Fixed at a standing player's 1.62; in Minecraft it depends on entity type and pose.
     */
    public float getEyeHeight() { return 1.62F; }
    public Vec3 position() { return position; }
    public Vec3 getEyePosition() { return new Vec3(position.x, position.y + getEyeHeight(), position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setYRot(float yRot) { this.yRot = yRot; }
}
