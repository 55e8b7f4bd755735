package net.mcreator.undeadarmy.world;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

/**
 * Makes a captain zombie emit an AoE command aura around himself: periodically
 * grants nearby {@link UndeadarmyCombatEvents#isModZombie mod zombies} Speed +
 * Strength effects for a short duration.
 */
public class UndeadarmyCaptainAuraGoal extends Goal {

    private static final int PULSE_INTERVAL_TICKS = 60; // 3 s
    private final Mob captain;
    private int pulseCooldown = 0;

    public UndeadarmyCaptainAuraGoal(Mob captain) {
        this.captain = captain;
        // No flags are claimed, so the aura never blocks movement or targeting goals.
        m_7021_(EnumSet.noneOf(Flag.class));
    }

    @Override
    public boolean m_8036_() {
        return captain.getPersistentData().m_128471_(UndeadarmyCombatEvents.CAPTAIN_TAG);
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    // Ticked on every game tick, so the tick counts below are game ticks.
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        // The counter starts at 0, so the first pulse fires on the first tick.
        if (pulseCooldown-- > 0)
            return;
        // The cooldown is reset before the level check, so a non-server level also waits out the
        // interval.
        pulseCooldown = PULSE_INTERVAL_TICKS;
        if (!(captain.m_9236_() instanceof ServerLevel level))
            return;
        AABB area = captain.m_20191_().m_82400_(UndeadarmyCombatEvents.CAPTAIN_AURA_RADIUS);
        List<Mob> allies = level.m_6443_(Mob.class, area, UndeadarmyCombatEvents::isModZombie);
        for (Mob ally : allies) {
            // The effects last 80 ticks, longer than the 60-tick interval, so allies that stay in
            // range keep the buffs without a gap.
            ally.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 0, false, false, true));
            ally.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 80, 0, false, false, true));
        }
        level.m_8767_(ParticleTypes.f_123809_, captain.m_20185_(), captain.m_20186_() + captain.m_20206_(),
                captain.m_20189_(), 8, 0.4D, 0.4D, 0.4D, 0.02D);
    }
}
