// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a horse (the undead horse types make this class).
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AbstractHorse extends PathfinderMob {
    private boolean tamed;

    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public void m_30651_(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean m_30614_() {
        return tamed;
    }
}
