// Stand-in of the host (Minecraft 1.20.1 / Forge 47): targets the last attacker (unless of an ignored class) and may alert the same kind nearby.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private boolean alertSameType;
    private Class<?>[] toIgnoreAlert = new Class<?>[0];
    private long timestamp = Long.MIN_VALUE;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        alertSameType = true;
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        if (attacker == null || mob.m_21213_() == timestamp)
            return false;
        for (Class<?> ignored : toIgnoreDamage)
            if (ignored.isAssignableFrom(attacker.getClass()))
                return false;
        return isValid(attacker);
    }

    @Override
    public void m_8056_() {
        LivingEntity attacker = mob.m_21188_();
        mob.m_6710_(attacker);
        targetMob = attacker;
        timestamp = mob.m_21213_();
        if (alertSameType && mob.m_9236_() instanceof ServerLevel level) {
            // Searches the follow range along every axis, while Minecraft's search box reaches
            // only 10 blocks up and down.
            for (Mob other : level.m_6443_(mob.getClass(), mob.m_20191_().m_82400_(followRange()), e -> e != mob && e.m_5448_() == null)) {
                if (!isIgnoredAlert(other) && other != attacker)
                    other.m_6710_(attacker);
            }
        }
        super.m_8056_();
    }

    private boolean isIgnoredAlert(Mob other) {
        for (Class<?> ignored : toIgnoreAlert)
            if (ignored.isInstance(other))
                return true;
        return false;
    }
}
