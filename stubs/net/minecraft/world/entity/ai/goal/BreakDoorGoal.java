// Stand-in of the host (Minecraft 1.20.1 / Forge 47): plain: never starts (the stand-in has no doors to break).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
