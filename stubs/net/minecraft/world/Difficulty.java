// Stand-in of the host (Minecraft 1.20.1 / Forge 47): game difficulty.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
