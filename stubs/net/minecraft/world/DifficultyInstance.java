// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty m_19048_() {
        return difficulty;
    }
}
