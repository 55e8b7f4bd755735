package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * A simple block goal: a shield-carrying defender has a small chance each
 * check to raise its shield for a short while.  Uses vanilla's item "use"
 * mechanic, so no bespoke rendering is needed.
 */
public class UndeadarmyShieldBlockGoal extends Goal {

	private static final int CHECK_INTERVAL_TICKS = 10;
	private static final int BLOCK_CHANCE_PERCENT = 10;
	private static final int BLOCK_DURATION_TICKS = 20;

	private final Mob mob;
	private final InteractionHand shieldHand;
	private int blockTicksRemaining = 0;
	private int checkCooldown = 0;

	public UndeadarmyShieldBlockGoal(Mob mob, InteractionHand shieldHand) {
		this.mob = mob;
		this.shieldHand = shieldHand;
		// No flags are set, so this runs alongside the movement and look goals.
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

	@Override
	public void m_8041_() {
		// Stopping releases the item so the shield is not left raised.
		mob.m_5810_();
		blockTicksRemaining = 0;
	}

	// Ticked on every game tick, so the tick counts below are game ticks.
	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		if (blockTicksRemaining > 0) {
			blockTicksRemaining--;
			if (blockTicksRemaining == 0)
				mob.m_5810_();
			return;
		}
		// Post-decrement: after a roll the counter runs 10 down to 0, so rolls happen every 11
		// ticks. The cooldown is not reset when the goal stops.
		if (checkCooldown-- > 0)
			return;
		checkCooldown = CHECK_INTERVAL_TICKS;

		// At 10% per roll, a block starts on average about once every 110 ticks.
		if (mob.m_217043_().m_188503_(100) < BLOCK_CHANCE_PERCENT) {
			mob.m_6672_(shieldHand);
			blockTicksRemaining = BLOCK_DURATION_TICKS;
		}
	}
}
