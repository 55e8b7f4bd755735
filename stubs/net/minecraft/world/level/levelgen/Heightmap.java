// Stand-in of the host (Minecraft 1.20.1 / Forge 47): heightmap kinds (the stand-in level treats them alike).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        OCEAN_FLOOR_WG, MOTION_BLOCKING_NO_LEAVES
    }
}
