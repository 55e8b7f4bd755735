/*
 * Lets a mob pull its player target toward itself: while the target is a server player, each tick
 * off cooldown within 16 blocks has a 1-in-150 chance to grapple. A grapple sets the player's
 * velocity toward the mob, applies brief slowness and weakness, plays a sound with particles, and
 * starts a 260-tick cooldown.
 */
package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Grapple: at random moments within range the tank yanks its player target
 * toward itself with a horizontal velocity nudge, plus a short slowness and
 * weakness window on the player, forcing engagement.
 */
public class UndeadarmyTankForcedEngageGoal extends Goal {

	private static final int TRIGGER_CHANCE_DENOMINATOR = 150;
	private static final double TRIGGER_RANGE_SQR = 16 * 16;
	private static final int COOLDOWN_AFTER_TRIGGER_TICKS = 260;
	private static final double PULL_STRENGTH = 2.4;
	private static final double PULL_Y_LIFT = 0.3;
	private static final int DEBUFF_DURATION_TICKS = 40;

	private final Mob mob;
	private int cooldown = 0;

	public UndeadarmyTankForcedEngageGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.noneOf(Goal.Flag.class));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() instanceof ServerPlayer;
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
		if (cooldown > 0) {
			cooldown--;
			return;
		}
		if (!(mob.m_5448_() instanceof ServerPlayer player) || !player.m_6084_())
			return;
		double distSqr = mob.m_20280_(player);
		if (distSqr > TRIGGER_RANGE_SQR)
			return;
		// At 1 in 150 per eligible tick, a grapple happens about every 150 ticks in range on
		// average.
		if (mob.m_217043_().m_188503_(TRIGGER_CHANCE_DENOMINATOR) != 0)
			return;

		// The cooldown is set before the grapple, so nothing can trigger again for 260 ticks.
		cooldown = COOLDOWN_AFTER_TRIGGER_TICKS;
		grapple(player);
	}

	private void grapple(ServerPlayer player) {
		Vec3 toward = mob.m_20182_().m_82546_(player.m_20182_());
		// The direction is normalised in 3D, so height difference shrinks the horizontal pull.
		// With the mob 3 blocks east and 4 above, the direction is (0.6, 0.8, 0) and the x
		// velocity is 0.6 × 2.4 = 1.44. A near-zero vector falls back to +x.
		toward = toward.m_82556_() > 0.0001 ? toward.m_82541_() : new Vec3(1, 0, 0);
		// Vertical velocity is always the fixed lift, whatever the height difference.
		player.m_20334_(toward.f_82479_ * PULL_STRENGTH, PULL_Y_LIFT, toward.f_82481_ * PULL_STRENGTH);
		player.f_19864_ = true;
		// Both effects last 40 ticks. Slowness uses amplifier 1 and weakness uses 0.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, DEBUFF_DURATION_TICKS, 1, false, true, true));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, DEBUFF_DURATION_TICKS, 0, false, true, true));

		mob.m_9236_().m_5594_(null, mob.m_20183_(), SoundEvents.f_12363_, SoundSource.HOSTILE, 1.2F, 0.8F);
		if (mob.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_123766_, mob.m_20185_(), mob.m_20186_() + 1.0, mob.m_20189_(), 3, 0.3, 0.3, 0.3, 0.0);
	}
}
