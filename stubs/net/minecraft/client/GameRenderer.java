// Stand-in: Minecraft's game renderer.
package net.minecraft.client;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    public Camera getMainCamera() { return mainCamera; }
}
