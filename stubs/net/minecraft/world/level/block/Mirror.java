// Stand-in of the host (Minecraft 1.20.1 / Forge 47): how a structure is mirrored.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK
}
