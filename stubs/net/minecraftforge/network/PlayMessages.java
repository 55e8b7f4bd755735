// Stand-in of the host (Minecraft 1.20.1 / Forge 47): Forge's play messages.
package net.minecraftforge.network;

public class PlayMessages {
    /** The spawn message a client builds an entity from. */
    public static class SpawnEntity {
    }
}
