/*
 * Moves the first-person camera to follow the local player's Epic Fight head joint. After vanilla
 * camera setup finishes, it reads the Head joint's translation from the current animated pose,
 * rotates it by the player's interpolated yaw, adds it to the interpolated feet position and lifts
 * it 0.2 blocks. A block raycast from the eyes to that point keeps the camera out of walls, and
 * the result is written through the CameraInvoker accessor.
 */
package com.quaberex.EFPMF.mixins;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@Mixin(Camera.class)
public abstract class CameraMixin {

    /**
     * Shadows the camera's own world field, already filled in by setup before the tail injection
     * runs, and used for the raycast.
     */
    @Shadow(remap = false) private BlockGetter level;

    /**
     * Injecting at the tail means vanilla has already placed the camera, so the position set here
     * replaces it.
     */
    @Inject(
            method = "setup",
            at = @At("TAIL"),
            remap = false
    )
    private void onSetup(BlockGetter level, Entity entity, boolean isThirdPerson, boolean isThirdPersonFront, float partialTicks, CallbackInfo ci) {
        if (isThirdPerson) return;

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        // Only the local player's own view is moved; any other camera entity keeps the vanilla
        // position.
        if (player == null || entity != player) return;

        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(player, LivingEntityPatch.class);
        if (patch == null || patch.getArmature() == null) return;

        // Убеждаемся, что голова существует
        if (!patch.getArmature().hasJoint("Head")) return;

        OpenMatrix4f headTransform = patch.getArmature().getBoundTransformFor(
                patch.getClientAnimator().getPose(partialTicks),
                patch.getArmature().searchJointByName("Head")
        );
        if (headTransform == null) return;

        // Локальные координаты головы относительно сущности
        float x = headTransform.m30;
        float y = headTransform.m31;
        float z = headTransform.m32;
        // Yaw is blended between last and current tick and converted to radians for the rotation
        // below.
        float yaw = (float) Math.toRadians(Mth.lerp(partialTicks, player.yRotO, player.getYRot()));
        float sinYaw = (float) Math.sin(yaw);
        float cosYaw = (float) Math.cos(yaw);
        // Поворачиваем локальное смещение по рысканию игрока с обратным знаком
        double worldX = -(x * cosYaw - z * sinYaw);
        // Negated yaw rotation: at yaw 0 the result is (-x, -z); at yaw 90 degrees sin is 1 and
        // cos is 0, giving worldX = z and worldZ = -x.
        double worldZ = -(x * sinYaw + z * cosYaw);

        // Базовая точка - позиция игрока с учётом интерполяции
        double playerX = Mth.lerp(partialTicks, player.xo, player.getX());
        double playerY = Mth.lerp(partialTicks, player.yo, player.getY());
        double playerZ = Mth.lerp(partialTicks, player.zo, player.getZ());

        // Точка глаз используется как начало луча
        double eyeY = playerY + player.getEyeHeight();

        // Целевая позиция камеры + смещение от головы
        double targetX = playerX + worldX;
        // The joint's local height is added straight to the feet height, with no rotation, plus a
        // fixed 0.2 block lift.
        double targetY = playerY + y + 0.2F;
        double targetZ = playerZ + worldZ;

        Vec3 eyePos = new Vec3(playerX, eyeY, playerZ);
        Vec3 targetPos = new Vec3(targetX, targetY, targetZ);

        // Рейкаст от глаз до целевой точки
        ClipContext clipContext = new ClipContext(eyePos, targetPos, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, player);
        // VISUAL tests blocks' visual shapes and Fluid.NONE lets the ray pass through fluids; the
        // player is given as the context entity.
        HitResult hitResult = this.level.clip(clipContext);

        double finalX, finalY, finalZ;
        if (hitResult.getType() != HitResult.Type.MISS) {
            // Если есть препятствие, помещаем камеру перед ним (с небольшим отступом)
            Vec3 hitPos = hitResult.getLocation();
            // The margin is taken along the eye-to-target direction, pulling the camera back
            // toward the eyes; e.g. a hit 0.5 blocks from the eyes leaves the camera 0.4 blocks
            // from them.
            Vec3 direction = targetPos.subtract(eyePos).normalize();
            double safeDistance = 0.1; // Отступ от стены
            finalX = hitPos.x - direction.x * safeDistance;
            finalY = hitPos.y - direction.y * safeDistance;
            finalZ = hitPos.z - direction.z * safeDistance;
        } else {
            // Если препятствий нет, используем исходную позицию
            finalX = targetX;
            finalY = targetY;
            finalZ = targetZ;
        }

        // Вызываем метод setPosition через инвокер
        ((CameraInvoker) this).invokeSetPosition(finalX, finalY, finalZ);
    }
}
