// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a server-side level of one dimension.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, long seed) {
        super(dimension, seed, false);
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    /** Particles draw nothing; answers the count. */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return count;
    }
}
