// Stand-in of the host (Minecraft 1.20.1 / Forge 47): walks to the target and hits it within reach, every 20 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private int cooldown;

    /**
     * The followingTargetEvenIfNotSeen argument is ignored here, unlike Minecraft, where it
     * decides whether the goal may go on once the mob's path has ended.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && !target.m_213877_();
    }

    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        cooldown = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        mob.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null)
            return;
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(target, speedModifier);
        if (cooldown > 0)
            cooldown--;
        if (cooldown <= 0 && mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= m_6639_(target)) {
            cooldown = 20;
            mob.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        double width = mob.m_20205_() * 2.0D;
        return width * width + target.m_20205_();
    }
}
