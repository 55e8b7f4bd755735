// Stand-in of the host (Minecraft 1.20.1 / Forge 47): spawn categories of entity types.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC
}
