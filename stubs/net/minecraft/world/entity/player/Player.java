// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    /** Touches every entity whose box meets the player's. */
    @Override
    public void m_8107_() {
        for (Entity e : m_9236_().m_6443_(Entity.class, m_20191_(), e -> e != this))
            e.m_6123_(this);
    }
}
