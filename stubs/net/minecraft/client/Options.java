// Stand-in: Minecraft's options.
package net.minecraft.client;

public class Options {
    /**
     * Public here; in Minecraft it is private and set through setCameraType.
     */
    public CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType getCameraType() { return cameraType; }
}
