/*
 * Sends a zombie away from a stored x/z point while the game time is below a stored deadline. The
 * point and deadline are persistent-data tags that UndeadarmyCombatEvents.onLivingDeath writes on
 * riders when their horse dies.
 */
package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Makes a zombie whose horse was killed run away from the spot where the
 * horse died until its flee timestamp has passed.
 */
public class UndeadarmyHorseKilledFleeGoal extends Goal {

    private static final double FLEE_SPEED = 1.3D;

    private final PathfinderMob mob;

    public UndeadarmyHorseKilledFleeGoal(PathfinderMob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // An absent deadline reads as 0, so zombies that were never tagged don't start.
        return mob.m_9236_().m_46467_() < mob.getPersistentData().m_128454_(UndeadarmyCombatEvents.HORSE_FLEE_UNTIL_TAG);
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public void m_8037_() {
        double originX = mob.getPersistentData().m_128459_(UndeadarmyCombatEvents.HORSE_FLEE_ORIGIN_X_TAG);
        double originZ = mob.getPersistentData().m_128459_(UndeadarmyCombatEvents.HORSE_FLEE_ORIGIN_Z_TAG);
        double dx = mob.m_20185_() - originX;
        double dz = mob.m_20189_() - originZ;
        double distance = Math.sqrt(dx * dx + dz * dz);
        // On top of the origin, each axis takes a random value in [-0.5, 0.5) with distance 1. The
        // step length then varies instead of being a fixed 6 blocks.
        if (distance < 0.0001D) {
            dx = mob.m_217043_().m_188500_() - 0.5D;
            dz = mob.m_217043_().m_188500_() - 0.5D;
            distance = 1.0D;
        }
        // Sets the goal 6 blocks along the away direction. For example, a mob 3 blocks east of the
        // origin has dx=3 and a scale of 2, so it paths 6 blocks further east at its current y.
        double scale = 6.0D / distance;
        double fleeX = mob.m_20185_() + dx * scale;
        double fleeZ = mob.m_20189_() + dz * scale;
        mob.m_21573_().m_26519_(fleeX, mob.m_20186_(), fleeZ, FLEE_SPEED);
    }
}
