// Stand-in: Epic Fight's camera transform events.
package yesman.epicfight.api.client.event.types.camera;

import net.minecraft.client.Camera;

public class BuildCameraTransform {
    public record Post(Camera getCamera, float getPartialTick) {
    }
}
