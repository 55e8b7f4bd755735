// Stand-in of the host (Minecraft 1.20.1 / Forge 47): why a mob was spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, SPAWN_EGG, EVENT, MOB_SUMMONED
}
