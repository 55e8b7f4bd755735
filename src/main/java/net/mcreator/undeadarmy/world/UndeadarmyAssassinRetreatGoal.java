/*
 * Backs a zombie straight away from its target in the horizontal plane while the game time is
 * below a deadline stored in the mob's persistent data. The tag name comes from
 * UndeadarmyCombatEvents. The MOVE flag keeps other MOVE goals from running alongside it.
 */
package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Makes a zombie back away from its target until the game time stored under
 * {@link UndeadarmyCombatEvents#ASSASSIN_RETREAT_UNTIL_TAG} has passed, so it
 * doesn't stand point-blank in the target's face like a regular zombie.
 */
public class UndeadarmyAssassinRetreatGoal extends Goal {

    private static final double RETREAT_DISTANCE = 4.0D;
    private static final double RETREAT_SPEED = 1.3D;

    private final PathfinderMob mob;

    public UndeadarmyAssassinRetreatGoal(PathfinderMob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        if (target == null)
            return false;
        // An absent tag reads as 0 in CompoundTag, so a zombie with no stored deadline never
        // starts this goal.
        long retreatUntil = mob.getPersistentData().m_128454_(UndeadarmyCombatEvents.ASSASSIN_RETREAT_UNTIL_TAG);
        return mob.m_9236_().m_46467_() < retreatUntil;
    }

    @Override
    public boolean m_8045_() {
        // Uses the start condition, so the goal ends once the deadline passes or the target is
        // lost.
        return m_8036_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null)
            return;
        double dx = mob.m_20185_() - target.m_20185_();
        double dz = mob.m_20189_() - target.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        // Standing on the target's x/z gives no direction, so this tick does nothing.
        if (distance < 0.0001D)
            return;
        // Puts the path goal RETREAT_DISTANCE beyond the mob, away from the target. For example,
        // dx=2 and dz=0 give a scale of 2, so the goal is at mob x+4.
        double scale = RETREAT_DISTANCE / distance;
        double retreatX = mob.m_20185_() + dx * scale;
        double retreatZ = mob.m_20189_() + dz * scale;
        mob.m_21573_().m_26519_(retreatX, mob.m_20186_(), retreatZ, RETREAT_SPEED);
    }
}
