// Stand-in: Minecraft's camera, set up at the entity's eyes.
package net.minecraft.client;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private BlockGetter level;
    private Vec3 position = Vec3.ZERO;

    /**
     * Ignores detached and rotation, while Minecraft moves a detached camera back from the eyes.
     */
    public void setup(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        this.level = level;
        setPosition(Mth.lerp(partialTick, entity.xo, entity.getX()), Mth.lerp(partialTick, entity.yo, entity.getY()) + entity.getEyeHeight(), Mth.lerp(partialTick, entity.zo, entity.getZ()));
    }

    private void setPosition(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 getPosition() { return position; }
}
