// Stand-in of the host (Minecraft 1.20.1 / Forge 47): takes the strafe the mob is told to do; no body moves.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24988_(float forwards, float right) {
    }

    public void tick() {
    }
}
