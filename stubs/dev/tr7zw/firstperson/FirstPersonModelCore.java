// Stand-in: First Person Model's core.
package dev.tr7zw.firstperson;

public class FirstPersonModelCore {
    public static FirstPersonModelCore instance;

    public boolean renderingPlayer;

    public boolean isRenderingPlayer() { return renderingPlayer; }
}
