// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the level a feature is placed in.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
