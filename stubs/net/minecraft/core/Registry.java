// Stand-in of the host (Minecraft 1.20.1 / Forge 47): marker for a registry (used in registry keys).
package net.minecraft.core;

public interface Registry<T> {
}
