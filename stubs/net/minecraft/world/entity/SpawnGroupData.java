// Stand-in of the host (Minecraft 1.20.1 / Forge 47): data shared by mobs of one spawn group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
