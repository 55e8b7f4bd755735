// Stand-in of the host (Minecraft 1.20.1 / Forge 47): takes where the mob is told to look; no head turns.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float maxYRot, float maxXRot) {
    }

    public void tick() {
    }
}
