/*
 * Drives a ranged mob against its current target: it paths toward the target until the target is
 * in range and has been seen long enough, then holds position and strafes. Shots come from a
 * use-item cycle in which the attack hand is drawn until drawTicks is reached, then fired, then
 * held back for attackIntervalMin ticks. seeTime and strafingTime carry state between ticks, and
 * the stop method resets the attack state.
 */
package net.mcreator.undeadarmy.world;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * A strafe-and-shoot goal for ranged undead.  Stops and strafes once the
 * target is in range and has been seen for a while; moves toward it
 * otherwise.  Shots are fired after the item in the attack hand has been
 * used for the given number of draw ticks.
 */
public class UndeadarmyRangedStrafeGoal<T extends Mob & RangedAttackMob> extends Goal {

	private final T mob;
	private final double speedModifier;
	private final int attackIntervalMin;
	private final float attackRadiusSqr;
	private final int drawTicks;
	private final InteractionHand attackHand;

	private int attackTime = -1;
	private int seeTime;
	private boolean strafingClockwise;
	private boolean strafingBackwards;
	private int strafingTime = -1;

	public UndeadarmyRangedStrafeGoal(T mob, double speedModifier, int attackIntervalMin, float attackRadius, int drawTicks, InteractionHand attackHand) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.attackIntervalMin = attackIntervalMin;
		// The value is stored squared so it can be compared directly with squared distances.
		this.attackRadiusSqr = attackRadius * attackRadius;
		this.drawTicks = drawTicks;
		this.attackHand = attackHand;
		// Claiming MOVE and LOOK keeps other goals with those flags from running at the same time.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.m_5448_() != null;
	}

	@Override
	public boolean m_8045_() {
		// The goal keeps running after the target is lost until the current path finishes.
		return m_8036_() || !mob.m_21573_().m_26571_();
	}

	public void m_8056_() {
		mob.m_21561_(true);
	}

	public void m_8041_() {
		mob.m_21561_(false);
		seeTime = 0;
		attackTime = -1;
		mob.m_5810_();
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		double distSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		boolean canSee = mob.m_21574_().m_148306_(target);
		boolean sawLastTick = seeTime > 0;
		// seeTime is reset whenever visibility flips, so it counts consecutive ticks seen
		// (positive) or unseen (negative).
		if (canSee != sawLastTick)
			seeTime = 0;
		seeTime += canSee ? 1 : -1;
		// The mob stops and strafes only after 20 consecutive sighted ticks inside the radius.
		// Otherwise it paths to the target, and strafingTime is set to -1 to mean that it is not
		// strafing.
		if (distSqr <= attackRadiusSqr && seeTime >= 20) {
			mob.m_21573_().m_26573_();
			strafingTime++;
		} else {
			mob.m_21573_().m_5624_(target, this.speedModifier);
			strafingTime = -1;
		}
		// Every 20 strafing ticks, each direction flag flips independently with a 30% chance.
		if (strafingTime >= 20) {
			if (mob.m_217043_().m_188501_() < 0.3F)
				strafingClockwise = !strafingClockwise;
			if (mob.m_217043_().m_188501_() < 0.3F)
				strafingBackwards = !strafingBackwards;
			strafingTime = 0;
		}
		if (strafingTime > -1) {
			// The bands use squared values: with radius 15, 225 × 0.75 is about 13 blocks, past
			// which the mob strafes forward, and 225 × 0.25 is 7.5 blocks, inside which it backs
			// off.
			if (distSqr > attackRadiusSqr * 0.75F)
				strafingBackwards = false;
			else if (distSqr < attackRadiusSqr * 0.25F)
				strafingBackwards = true;
			mob.m_21566_().m_24988_(strafingBackwards ? -0.5F : 0.5F, strafingClockwise ? 0.5F : -0.5F);
			mob.m_21391_(target, 30.0F, 30.0F);
		} else {
			mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
		}
		if (mob.m_6117_()) {
			// A draw is abandoned after more than 60 unseen ticks.
			if (! canSee && seeTime < -60) {
				mob.m_5810_();
			} else if (canSee) {
				if (mob.m_21252_() >= drawTicks) {
					mob.m_5810_();
					mob.m_6504_(target, 1.0F);
					attackTime = attackIntervalMin;
				}
			}
		} else if (--attackTime <= 0 && seeTime >= -60) {
			mob.m_6672_(attackHand);
		}
	}
}
