package com.quaberex.EFPMF;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import yesman.epicfight.api.client.event.EpicFightClientEventHooks;

/**
 * Epic Fight's camera hooks are not NeoForge events: the handler is registered on them here.
 */
@Mod(value = "ef_fpm_fix", dist = Dist.CLIENT)
public class Main {
    public static final Logger LOGGER = LoggerFactory.getLogger("ef_fpm_fix");

    public Main(IEventBus modEventBus) {
        EpicFightClientEventHooks.Camera.BUILD_TRANSFORM_POST.registerEvent(HeadJointCameraHandler::onCameraBuildPost);
    }
}
