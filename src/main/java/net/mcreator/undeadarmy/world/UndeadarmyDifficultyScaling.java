package net.mcreator.undeadarmy.world;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;

/**
 * Progressive stat scaling for spawned modded zombies. Reads the
 * current world day and the world difficulty to derive a multiplier
 * applied to health, attack damage and armor.
 */
public final class UndeadarmyDifficultyScaling {

    private static final double NORMAL_INCREMENT_PER_NIGHT = 0.10D;
    private static final double HARD_INCREMENT_PER_NIGHT = 0.25D;
    public static final double MAX_FACTOR = 2.0D;

    private UndeadarmyDifficultyScaling() {
    }

    /** Scale factor, capped at MAX_FACTOR. */
    public static double getScaleFactor(ServerLevel level) {
        // One day is 24000 ticks, and the division truncates, so day 0 gives factor 1.0 and no
        // scaling.
        long day = level.m_46468_() / 24000L;
        double increment = level.m_46791_() == Difficulty.HARD
                ? HARD_INCREMENT_PER_NIGHT
                : NORMAL_INCREMENT_PER_NIGHT;
        // The cap of 2.0 is reached on day 4 on Hard (1 + 4 × 0.25) and on day 10 on other
        // difficulties (1 + 10 × 0.10).
        double factor = 1.0D + day * increment;
        return Math.min(MAX_FACTOR, factor);
    }
}
