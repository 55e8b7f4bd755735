// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the dungeon spawner mob weights.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DungeonHooks {
    /** Weight per mob type, read by tests. */
    public static final Map<EntityType<?>, Integer> MOBS = new LinkedHashMap<>();

    public static void addDungeonMob(EntityType<?> type, int rarity) {
        MOBS.put(type, rarity);
    }
}
