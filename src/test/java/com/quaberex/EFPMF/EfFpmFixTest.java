/*
 * Checks the mod's camera and compat behaviour against the stub client. Camera tests spawn a
 * player through Example, whose static block installs the handler, then read the one shared main
 * camera and compare each axis within 2e-3. A position leaves the stub's plain eye position only
 * for a patched player that has a Head joint, in first person. The Minecraft singleton, Epic
 * Fight's patch map and First Person Model's static instance all outlive a test, so tests spawn
 * their own player and restore the camera type and instance they change.
 */
package com.quaberex.EFPMF;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.tr7zw.firstperson.FirstPersonModelCore;
import dev.tr7zw.skinlayers.versionless.render.CustomizableCube;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import yesman.epicfight.api.model.Armature;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.compat.firstperson.FirstPersonCompat;
import yesman.epicfight.compat.skinlayer3d.client.SkinLayer3DTransformer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

class EfFpmFixTest {
    private final Minecraft mc = Minecraft.getInstance();
    private final Camera camera = mc.gameRenderer.getMainCamera();

    /**
     * ClientLevel.clip samples the ray in thousandths, so a hit can land up to one step past the
     * block face, and 2e-3 covers that.
     */
    private static void assertAt(double x, double y, double z, Vec3 actual) {
        assertEquals(x, actual.x, 2e-3);
        assertEquals(y, actual.y, 2e-3);
        assertEquals(z, actual.z, 2e-3);
    }

    private Vec3 setup(Entity entity) {
        camera.setup(mc.level, entity, false, false, 0.5F);
        return camera.getPosition();
    }

    @Test
    void setupMovesCameraToTurnedHeadJointOnlyWithHead() {
        Example.spawnPlayer(0, 64, 0, 0.3F, 1.5F, 0.2F);
        mc.player.setPos(1, 64, 0);
        mc.player.setYRot(180);
        // Half a tick: feet at x 0.5, yaw 90; the head's (0.3, 0.2) turns to (0.2, -0.3).
        assertAt(0.7, 65.7, -0.3, setup(mc.player));
        // A bare Entity has no patch, so the camera stays at the stub eye position, (0, 0 + 1.62,
        // 0).
        assertAt(0, 1.62, 0, setup(new Entity()));
        // An armature without a Head joint and no animator leaves the halfway eye position, x 0.5
        // and y 64 + 1.62.
        EpicFightCapabilities.attachEntityPatch(mc.player, new LocalPlayerPatch(new Armature("Root"), null));
        assertAt(0.5, 65.62, 0, setup(mc.player));
    }

    @Test
    void wallStopsCameraShortOfHit() {
        Example.spawnPlayer(0.5, 64, 0.5, 0.8F, 1.5F, 0);
        mc.level.setBlock(-1, 65, 0);
        // The ray (0.5, 65.62) to (-0.3, 65.7) hits the block at (0, 65.67); 0.1 back along it.
        assertAt(0.0995, 65.66, 0.5, setup(mc.player));
    }

    @Test
    void exampleFrameOffsetsHeadAndLiftsCameraOnlyInFirstPersonWithPatch() {
        Example.main(new String[] {"0.3", "1.5", "0"});
        // The y matches the head's 1.5 less the 1.62 eye height.
        assertAt(0.3, -0.12, 0, HeadJointCameraHandler.getCurrentOffset());
        assertAt(0, 66.62, 0, camera.getPosition());
        mc.options.cameraType = CameraType.THIRD_PERSON_BACK;
        Example.spawnPlayer(2, 70, -3, 0.5F, 1.0F, 0);
        Example.frame();
        assertAt(2, 71.62, -3, camera.getPosition());
        mc.options.cameraType = CameraType.FIRST_PERSON;
        EpicFightCapabilities.attachEntityPatch(mc.player, null);
        Example.frame();
        assertAt(2, 71.62, -3, camera.getPosition());
        // Neither later frame changed the stored offset, which still holds the first player's
        // head.
        assertAt(0.3, -0.12, 0, HeadJointCameraHandler.getCurrentOffset());
    }

    @Test
    void firstPersonCompatNeverActivates() {
        FirstPersonCompat compat = new FirstPersonCompat();
        compat.onModEventBusClient(null);
        // The stub method sets active to true, so this passes only if the method is changed when
        // its class loads.
        assertFalse(compat.active);
    }

    /**
     * The stub makes one vertex builder per cube, so with one cube a size of 1 means the part was
     * kept and 0 means it was emptied.
     */
    private static int meshSize(PlayerModelPart modelPart) {
        return SkinLayer3DTransformer.transformMesh(null, null, null, modelPart, List.of(), List.of(new CustomizableCube())).vertices().size();
    }

    @Test
    void hatAndCapeAreEmptyOnlyWhileFirstPersonModelRendersPlayer() {
        assertEquals(1, meshSize(PlayerModelPart.HAT));
        FirstPersonModelCore.instance = new FirstPersonModelCore();
        assertEquals(1, meshSize(PlayerModelPart.CAPE));
        FirstPersonModelCore.instance.renderingPlayer = true;
        assertEquals(0, meshSize(PlayerModelPart.HAT));
        assertEquals(0, meshSize(PlayerModelPart.CAPE));
        assertEquals(1, meshSize(PlayerModelPart.JACKET));
        FirstPersonModelCore.instance = null;
    }
}
