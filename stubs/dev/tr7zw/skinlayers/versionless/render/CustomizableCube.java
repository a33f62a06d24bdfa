// Stand-in: 3D Skin Layers' cube.
package dev.tr7zw.skinlayers.versionless.render;

public class CustomizableCube {
}
