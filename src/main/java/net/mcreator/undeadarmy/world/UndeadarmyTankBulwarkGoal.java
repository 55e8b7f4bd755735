package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Bulwark aura for the heavy tank: while it has a target the zombie keeps a
 * resistance effect and periodically roars with a small particle burst.
 */
public class UndeadarmyTankBulwarkGoal extends Goal {

	private static final int ROAR_INTERVAL_TICKS = 100;

	private final Mob mob;
	private int roarCooldown = 0;

	public UndeadarmyTankBulwarkGoal(Mob mob) {
		this.mob = mob;
		// No flags are set, so the aura runs alongside the tank's other goals.
		this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null;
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
		// Refreshed every tick, so the short resistance effect never runs out
		// while the goal is active.
		mob.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, false, false, true));

		// Post-decrement: the first active tick roars at once, then every 101 ticks. The cooldown
		// carries over between activations.
		if (roarCooldown-- <= 0) {
			roarCooldown = ROAR_INTERVAL_TICKS;
			mob.m_9236_().m_5594_(null, mob.m_20183_(), SoundEvents.f_12363_, SoundSource.HOSTILE, 1.0F, 0.7F);
			// The sound is broadcast from the level on either side, but the particles only on the
			// server.
			if (mob.m_9236_() instanceof ServerLevel serverLevel)
				serverLevel.m_8767_(ParticleTypes.f_123792_, mob.m_20185_(), mob.m_20186_() + mob.m_20206_(), mob.m_20189_(), 6, 0.3, 0.3, 0.3, 0.0);
		}
	}
}
