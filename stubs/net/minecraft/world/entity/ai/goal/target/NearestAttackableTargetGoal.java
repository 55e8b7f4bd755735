// Stand-in of the host (Minecraft 1.20.1 / Forge 47): targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;

    /**
     * The mustReach argument is ignored here, unlike Minecraft, which then also needs a path to
     * the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob, mustSee);
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        targetMob = null;
        if (!(mob.m_9236_() instanceof ServerLevel level))
            return false;
        double range = followRange();
        double best = range * range;
        for (T candidate : level.m_6443_(targetType, mob.m_20191_().m_82400_(range), this::isCandidate)) {
            double dist = mob.m_20280_(candidate);
            if (dist <= best) {
                best = dist;
                targetMob = candidate;
            }
        }
        return targetMob != null;
    }

    private boolean isCandidate(LivingEntity entity) {
        return isValid(entity) && (!mustSee || mob.m_21574_().m_148306_(entity));
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(targetMob);
        super.m_8056_();
    }
}
