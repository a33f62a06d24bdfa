// Stand-in: Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    /**
     * Eager here; Minecraft sets it on construction.
     */
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public ClientLevel level;
    public final Options options = new Options();
    public final GameRenderer gameRenderer = new GameRenderer();

    public static Minecraft getInstance() { return INSTANCE; }
}
