/*
 * Tracks, on the client, where the local player's Epic Fight head joint sits relative to the eyes,
 * and can move the first-person camera. A tick handler recomputes the head offset in first person,
 * shifting the last value into prevOffset so two consecutive results are kept; getCurrentOffset
 * exposes the newest one. onCameraBuildPost takes a camera-build event, interpolates the player
 * position by the partial tick and places the camera one block above eye level through a
 * reflective call to Camera's setPosition.
 */
package com.quaberex.EFPMF;

import java.lang.reflect.Method;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.client.event.types.camera.BuildCameraTransform;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

@EventBusSubscriber(modid = "ef_fpm_fix", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class HeadJointCameraHandler {

    /**
     * Both offsets start at zero and are written only by onClientTick, so they stay zero until the
     * first first-person tick with an Epic Fight patch.
     */
    private static Vec3 prevOffset = Vec3.ZERO;
    private static Vec3 currentOffset = Vec3.ZERO;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        // Проверяем, что это режим от первого лица (CameraType.FIRST_PERSON)
        if (mc.options.getCameraType() != CameraType.FIRST_PERSON) return;

        LocalPlayerPatch patch = EpicFightCapabilities.getEntityPatch(mc.player, LocalPlayerPatch.class);
        // Without an Epic Fight patch there is no armature to read, so the stored offsets keep
        // their last values.
        if (patch == null) return;

        // Вычисляем новый смещение (смещение головы от центра глаз)
        prevOffset = currentOffset;
        // The old value is copied before overwriting so prevOffset always trails currentOffset by
        // exactly one recompute.
        currentOffset = computeHeadOffset(patch, mc.player);
    }

    public static void onCameraBuildPost(BuildCameraTransform.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        
        if (mc.options.getCameraType() != CameraType.FIRST_PERSON) return;
        
        LocalPlayerPatch patch = EpicFightCapabilities.getEntityPatch(mc.player, LocalPlayerPatch.class);
        if (patch == null) return;

        // The partial tick is the fraction between the last two ticks, used to blend old and new
        // positions so the camera moves smoothly between ticks.
        float partialTicks = event.getPartialTick();
        Camera camera = event.getCamera();
        
        // Вычисляем базовую позицию глаз
        double baseX = Mth.lerp(partialTicks, mc.player.xo, mc.player.getX());
        double baseY = Mth.lerp(partialTicks, mc.player.yo, mc.player.getY());
        double baseZ = Mth.lerp(partialTicks, mc.player.zo, mc.player.getZ());
        // Adding eye height turns the interpolated feet position into eye level; e.g. feet at
        // y=64.0 with eye height 1.62 gives 65.62, and the call below places the camera at 66.62.
        baseY += mc.player.getEyeHeight();
        
        // Поднимаем камеру на 1 блок выше
        // Устанавливаем позицию камеры
        setCameraPosition(camera, baseX, baseY + 1.0, baseZ);
    }

    private static Vec3 computeHeadOffset(LocalPlayerPatch patch, LocalPlayer player) {
        Armature armature = patch.getArmature();
        // Returns a zero offset when there is no armature or no joint named Head, so callers never
        // get null.
        if (armature == null || !armature.hasJoint("Head")) return Vec3.ZERO;

        // Partial tick 1.0 samples the pose at the end of the tick, matching the once-per-tick
        // update.
        Pose pose = patch.getAnimator().getPose(1.0F);
        if (pose == null) return Vec3.ZERO;

        OpenMatrix4f headTransform = armature.getBoundTransformFor(pose, armature.searchJointByName("Head"));
        Vec3f headPos = headTransform.toTranslationVector();

        OpenMatrix4f modelMatrix = patch.getModelMatrix(1.0F);
        // The joint translation is pushed through the entity model matrix, giving the head
        // relative to the player's origin before the world position is added.
        Vec3f worldHeadPos = OpenMatrix4f.transform3v(modelMatrix, headPos, null);

        // Игрок находится в мировой позиции
        Vec3 playerPos = player.position();
        // Subtracting the eye position gives the offset; e.g. a head 1.5 above the feet with eye
        // height 1.62 yields (0, -0.12, 0).
        Vec3 jointWorldPos = new Vec3(
                playerPos.x + worldHeadPos.x,
                playerPos.y + worldHeadPos.y,
                playerPos.z + worldHeadPos.z
        );

        // Глаза игрока (камера должна быть там)
        Vec3 eyePos = player.getEyePosition();

        // Возвращаем смещение сустава от глаз (в мировых координатах)
        return jointWorldPos.subtract(eyePos);
    }

    // Установка позиции камеры через reflection для обхода приватного метода
    private static void setCameraPosition(Camera camera, double x, double y, double z) {
        try {
            // The method is looked up by name on every call; any failure in lookup, access or
            // invocation is caught and logged, and the camera keeps its current position.
            Method setPositionMethod = Camera.class.getDeclaredMethod("setPosition", double.class, double.class, double.class);
            setPositionMethod.setAccessible(true);
            setPositionMethod.invoke(camera, x, y, z);
        } catch (Exception e) {
            Main.LOGGER.error("Failed to set camera position", e);
        }
    }

    public static Vec3 getCurrentOffset() {
        return currentOffset;
    }
}
