/*
 * Picks a zombie skin for an entity from a fixed pool of sixteen textures, indexed by the hash of
 * the value returned by m_20148_. The same entity therefore gets the same skin on every call, and
 * nothing has to be stored per entity.
 */
package net.mcreator.undeadarmy.client.renderer;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class UndeadarmyRandomSkins {
    /**
     * Indices come from the hash, so inserting, removing or reordering entries changes which skin
     * existing entities show.
     */
    private static final List<ResourceLocation> POOL = List.of(
            new ResourceLocation("undeadarmy:textures/brown_zombie.png"),
            new ResourceLocation("undeadarmy:textures/brown_zombie_1.png"),
            new ResourceLocation("undeadarmy:textures/brown_zombie_2.png"),
            new ResourceLocation("undeadarmy:textures/brown_zombie_3.png"),
            new ResourceLocation("undeadarmy:textures/dark_zombie.png"),
            new ResourceLocation("undeadarmy:textures/dark_zombie_2.png"),
            new ResourceLocation("undeadarmy:textures/dark_zombie_3.png"),
            new ResourceLocation("undeadarmy:textures/dark_zombie_4.png"),
            new ResourceLocation("undeadarmy:textures/green_zombie.png"),
            new ResourceLocation("undeadarmy:textures/green_zombie_1.png"),
            new ResourceLocation("undeadarmy:textures/green_zombie_2.png"),
            new ResourceLocation("undeadarmy:textures/green_zombie_3.png"),
            new ResourceLocation("undeadarmy:textures/lumberjack_zombie.png"),
            new ResourceLocation("undeadarmy:textures/lumberjack_zombie_1.png"),
            new ResourceLocation("undeadarmy:textures/lumberjack_zombie_2.png"),
            new ResourceLocation("undeadarmy:textures/lumberjack_zombie_3.png")
    );

    public static ResourceLocation getSkin(Entity entity) {
        // floorMod keeps the index in 0..15 even when the hash is negative. For example, a hash of
        // -3 gives floorMod(-3, 16) = 13, whereas -3 % 16 = -3 would make List.get throw.
        return POOL.get(Math.floorMod(entity.m_20148_().hashCode(), POOL.size()));
    }
}
