// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a network packet (nothing is sent here).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
