// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the level's damage source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource m_269251_() {
        return new DamageSource("minecraft:generic");
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("minecraft:mob_attack", mob, mob);
    }

    /** An arrow's hit: the arrow is direct, its owner the cause. */
    public DamageSource arrow(Entity arrow, Entity owner) {
        return new DamageSource("minecraft:arrow", arrow, owner);
    }
}
