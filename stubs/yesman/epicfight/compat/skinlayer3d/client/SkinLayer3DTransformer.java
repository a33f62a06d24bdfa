// Stand-in: Epic Fight's 3D Skin Layers compat.
package yesman.epicfight.compat.skinlayer3d.client;

import dev.tr7zw.skinlayers.versionless.render.CustomModelPart;
import dev.tr7zw.skinlayers.versionless.render.CustomizableCube;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.player.PlayerModelPart;

import yesman.epicfight.api.client.model.SingleGroupVertexBuilder;
import yesman.epicfight.api.client.model.SkinnedMesh;

public class SkinLayer3DTransformer {
    public static SkinnedMesh transformMesh(AbstractClientPlayer player, CustomModelPart skinlayerModelPart, ModelPart vanillaModelPart, PlayerModelPart modelPart, List<ModelPart.Cube> vanillaCubes, List<CustomizableCube> cubes) {
        // One empty builder per cube, rest ignored; Epic Fight emits every face's vertices.
        return SingleGroupVertexBuilder.loadVertexInformation(cubes.stream().map(cube -> new SingleGroupVertexBuilder()).toList(), Map.of());
    }
}
