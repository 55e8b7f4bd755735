package net.mcreator.undeadarmy.world;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;

/**
 * Keeps spawner-ambush zombies stationary until they detect a target.
 *
 * Spawner mobs each hold a {@link UndeadarmyCombatEvents#AMBUSH_TAG}. This
 * stroll goal refuses to start a stroll while the zombie has no target and
 * is still in ambush mode. Once the zombie acquires a target (or the ambush
 * tag is cleared) the default stroll resumes.
 */
public class UndeadarmyAmbushStrollGoal extends RandomStrollGoal {

    private final PathfinderMob mob;

    public UndeadarmyAmbushStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        // This reports false while the mob has no target and still carries the ambush flag, so a
        // spawner zombie stays put. Once either condition lapses, the base stroll logic decides.
        if (mob.m_5448_() == null && mob.getPersistentData().m_128471_(UndeadarmyCombatEvents.AMBUSH_TAG))
            return false;
        return super.m_8036_();
    }
}
