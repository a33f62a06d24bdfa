// Stand-in: Minecraft's skin layers.
package net.minecraft.world.entity.player;

public enum PlayerModelPart { CAPE, JACKET, HAT }
