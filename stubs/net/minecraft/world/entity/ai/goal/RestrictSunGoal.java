// Stand-in of the host (Minecraft 1.20.1 / Forge 47): plain: never starts (the stand-in has no sun-avoiding paths).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RestrictSunGoal extends Goal {
    public RestrictSunGoal(PathfinderMob mob) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
