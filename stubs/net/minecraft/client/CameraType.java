// Stand-in: Minecraft's camera types.
package net.minecraft.client;

public enum CameraType { FIRST_PERSON, THIRD_PERSON_BACK }
