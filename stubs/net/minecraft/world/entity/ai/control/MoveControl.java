// Stand-in of the host (Minecraft 1.20.1 / Forge 47): records the strafe the mob was told to do.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    private float strafeForwards;
    private float strafeRight;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24988_(float forwards, float right) {
        strafeForwards = forwards;
        strafeRight = right;
    }

    public float getStrafeForwards() {
        return strafeForwards;
    }

    public float getStrafeRight() {
        return strafeRight;
    }

    public void tick() {
    }
}
