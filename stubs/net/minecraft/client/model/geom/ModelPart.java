// Stand-in: Minecraft's model part.
package net.minecraft.client.model.geom;

public class ModelPart {
    public static class Cube {
    }
}
