// Stand-in of the host (Minecraft 1.20.1 / Forge 47): closes in on the target and fires at it every interval while in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Unlike the host goal, which fires on sight when its timer runs out even beyond the radius, this
 * stub also needs the target within radius, and it keeps running while the path is unfinished
 * without checking that the target lives.
 */
public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private final double speedModifier;
    private final int interval;
    private final float radius;
    private int attackTime = -1;
    private int seeTime;

    public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speedModifier, int interval, float radius) {
        this.rangedAttackMob = rangedAttackMob;
        this.mob = (Mob) rangedAttackMob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.radius = radius;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_() || !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        seeTime = 0;
        attackTime = -1;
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
        double distSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        boolean canSee = mob.m_21574_().m_148306_(target);
        seeTime = canSee ? seeTime + 1 : 0;
        boolean inRange = distSqr <= radius * radius;
        if (inRange && seeTime >= 5)
            mob.m_21573_().m_26573_();
        else
            mob.m_21573_().m_5624_(target, speedModifier);
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (attackTime < 0) {
            attackTime = interval;
        } else if (--attackTime <= 0 && canSee && inRange) {
            float power = (float) Math.sqrt(distSqr) / radius;
            rangedAttackMob.m_6504_(target, Math.max(0.1F, Math.min(1.0F, power)));
            attackTime = interval;
        }
    }
}
