/*
 * Stands in for the game around the mod. The first time anything in this class runs, it constructs
 * Main, which adds the handler to Epic Fight's camera hook, and registers the handler class on the
 * game bus. spawnPlayer replaces the level and player and attaches a patch whose Head joint sits
 * at the given offset. frame then posts a client tick, sets up the main camera and posts the
 * camera hook, in that order, printing the offset and the position after each step.
 */
package com.quaberex.EFPMF;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.client.event.EpicFightClientEventHooks;
import yesman.epicfight.api.client.event.types.camera.BuildCameraTransform;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

/**
 * The host's part: starts the mod, spawns a player, runs a frame.
 */
public class Example {
    private static final Minecraft mc = Minecraft.getInstance();

    static {
        // Main's constructor does not use the bus it receives, so a new empty one serves.
        new Main(BusBuilder.builder().build());
        NeoForge.EVENT_BUS.register(HeadJointCameraHandler.class);
    }

    public static void main(String[] args) {
        spawnPlayer(0, 64, 0, Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]));
        frame();
    }

    static void spawnPlayer(double x, double y, double z, float headX, float headY, float headZ) {
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer();
        // Old and current positions match, so the camera lands on the spawn point at any partial
        // tick.
        mc.player.setPos(mc.player.xo = x, mc.player.yo = y, mc.player.zo = z);
        Pose pose = new Pose();
        pose.put("Head", new OpenMatrix4f(headX, headY, headZ));
        EpicFightCapabilities.attachEntityPatch(mc.player, new LocalPlayerPatch(new Armature("Root", "Head"), new Animator(pose)));
    }

    /** A client tick, then the camera set up and its transform built. */
    static void frame() {
        Camera camera = mc.gameRenderer.getMainCamera();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        System.out.println("head offset: " + HeadJointCameraHandler.getCurrentOffset());
        camera.setup(mc.level, mc.player, mc.options.getCameraType() != CameraType.FIRST_PERSON, false, 1.0F);
        System.out.println("camera after setup: " + camera.getPosition());
        EpicFightClientEventHooks.Camera.BUILD_TRANSFORM_POST.post(new BuildCameraTransform.Post(camera, 1.0F));
        System.out.println("camera after BUILD_TRANSFORM_POST: " + camera.getPosition());
    }
}
