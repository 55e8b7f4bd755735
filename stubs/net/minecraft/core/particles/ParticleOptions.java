// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a particle kind (particles draw nothing here).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
