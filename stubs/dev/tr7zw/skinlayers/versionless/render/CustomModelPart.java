// Stand-in: 3D Skin Layers' model part.
package dev.tr7zw.skinlayers.versionless.render;

public class CustomModelPart {
}
