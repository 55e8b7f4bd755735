// Stand-in of the host (Minecraft 1.20.1 / Forge 47): base of the target goals: keeps a valid target within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    protected LivingEntity targetMob;
    private int unseenTicks;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        this.mustSee = mustSee;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
        if (!isValid(target))
            return false;
        double range = followRange();
        if (mob.m_20280_(target) > range * range)
            return false;
        if (mustSee) {
            if (mob.m_21574_().m_148306_(target))
                unseenTicks = 0;
            else if (++unseenTicks > 60)
                return false;
        }
        mob.m_6710_(target);
        return true;
    }

    @Override
    public void m_8056_() {
        unseenTicks = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        targetMob = null;
    }

    protected double followRange() {
        AttributeInstance range = mob.m_21051_(Attributes.f_22277_);
        // Falls back to 16 when the mob has no follow range attribute; Minecraft has no such
        // fallback.
        return range == null ? 16.0D : range.m_22135_();
    }

    protected boolean isValid(LivingEntity entity) {
        return entity != null && entity != mob && entity.m_6084_() && !entity.m_213877_();
    }
}
