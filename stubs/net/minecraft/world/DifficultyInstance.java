// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
}
