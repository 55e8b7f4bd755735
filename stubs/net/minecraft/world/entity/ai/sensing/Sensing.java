// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a mob's sight check.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    // No block ray cast here: an entity in the same level is seen.
    public boolean m_148306_(Entity entity) {
        return entity.m_9236_() == mob.m_9236_() && !entity.m_213877_();
    }
}
