/*
 * Keeps a zombie backing away from a living target that comes within six blocks. It paths to a
 * point six blocks farther out along the line from the target and turns its head toward the target
 * each tick. While it runs, the MOVE flag holds off other MOVE goals.
 */
package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Makes a zombie keep its distance from its target rather than stand at
 * point-blank: once the target comes within six blocks it backs away while
 * still looking at it. Runs as a MOVE-flagged goal.
 */
public class UndeadarmyMageKiteGoal extends Goal {

    /**
     * Kept squared so it compares directly with m_20280_ without a square root.
     */
    private static final double RETREAT_TRIGGER_DISTANCE_SQR = 6.0D * 6.0D;
    private static final double RETREAT_TARGET_DISTANCE = 6.0D;

    private final PathfinderMob mob;
    /**
     * This value is passed unchanged to navigation as the speed for every retreat path.
     */
    private final double speedModifier;

    public UndeadarmyMageKiteGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        // The trigger uses full 3D distance, but the retreat below uses only x and z.
        return target != null && target.m_6084_() && mob.m_20280_(target) < RETREAT_TRIGGER_DISTANCE_SQR;
    }

    @Override
    public boolean m_8045_() {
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
        // When the mob is on the target's x/z, it picks a random direction with each axis in
        // [-0.5, 0.5).
        if (distance < 0.0001D) {
            dx = mob.m_217043_().m_188500_() - 0.5D;
            dz = mob.m_217043_().m_188500_() - 0.5D;
            distance = 1.0D;
        }
        // For example, a target 2 blocks west gives dx=2 and a scale of 3, so the goal is 6 blocks
        // east of the mob.
        double scale = RETREAT_TARGET_DISTANCE / distance;
        double destX = mob.m_20185_() + dx * scale;
        double destZ = mob.m_20189_() + dz * scale;
        mob.m_21573_().m_26519_(destX, mob.m_20186_(), destZ, speedModifier);
        // Looks at the target with turn limits of 30 for both angles, so the zombie faces it while
        // it walks away.
        mob.m_21563_().m_24960_(target, 30F, 30F);
    }
}
