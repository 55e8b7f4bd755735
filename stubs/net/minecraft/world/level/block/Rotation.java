// Stand-in of the host (Minecraft 1.20.1 / Forge 47): how a structure is rotated.
package net.minecraft.world.level.block;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
