/*
 * Checks the combat rules that UndeadarmyCombatEvents applies to mod zombies, with the zombie
 * peasant as the subject. The rules covered are ambush tagging, scaling by day and difficulty,
 * shield blocks that push back and call allies, dismounting, death effects, lifetime limits and
 * the captain's aura. Each rule is driven through ordinary calls such as spawning, finalising a
 * spawn, hurting and ticking, then read back from persistent-data tags, attributes, motion and
 * effects. Helpers spawn peasants, hit with damage sourced to an attacker, seat a rider on a new
 * horse and detect movement.
 */
package net.mcreator.undeadarmy.world;

import static net.mcreator.undeadarmy.UndeadarmyTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.undeadarmy.entity.ZombiepeasantEntity;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class CombatRulesTest {
	private static ZombiepeasantEntity peasant(ServerLevel level, double x, double z) {
		return spawn(UndeadarmyModEntities.ZOMBIEPEASANT.get(), level, x, z);
	}

	private static void hit(LivingEntity victim, LivingEntity attacker, float amount) {
		// The damage is sourced to the attacker, so rules that look at who struck see a real
		// entity.
		victim.m_6469_(attacker.m_269291_().m_269333_(attacker), amount);
	}

	private static AbstractHorse mount(ZombiepeasantEntity rider) {
		// The horse is placed at y 64 below the rider's x and z, then added to the level before
		// the rider is seated.
		AbstractHorse horse = EntityType.f_20502_.m_20615_(rider.m_9236_());
		horse.m_7678_(rider.m_20185_(), 64, rider.m_20189_(), 0, 0);
		rider.m_9236_().m_7967_(horse);
		rider.m_7998_(horse, true);
		return horse;
	}

	private static boolean moved(LivingEntity mob, double x, double z) {
		// Sums the x and z distances from the start. More than 0.01 counts as moved, so tiny drift
		// does not.
		return Math.abs(mob.m_20185_() - x) + Math.abs(mob.m_20189_() - z) > 0.01;
	}

	@Test
	void spawnerZombiesWaitInAmbushUntilTheyHaveATarget() {
		ServerLevel level = overworld();
		// Built by hand so the spawn can be finalised with the SPAWNER reason, which must set the
		// ambush tag. The walker comes from the helper and must not have it.
		ZombiepeasantEntity ambusher = UndeadarmyModEntities.ZOMBIEPEASANT.get().m_20615_(level);
		ambusher.m_7678_(0.5, 64, 0.5, 0, 0);
		ambusher.m_6518_(level, level.m_6436_(ambusher.m_20183_()), MobSpawnType.SPAWNER, null, null);
		level.m_7967_(ambusher);
		ZombiepeasantEntity walker = peasant(level, 10.5, 10.5);
		assertTrue(ambusher.getPersistentData().m_128471_(UndeadarmyCombatEvents.AMBUSH_TAG));
		assertFalse(walker.getPersistentData().m_128471_(UndeadarmyCombatEvents.AMBUSH_TAG));
		// Up to 3000 ticks for the walker to wander, which gives the ambusher the same time to
		// stay put.
		for (int t = 0; t < 3000 && !moved(walker, 10.5, 10.5); t++)
			tick(1);
		assertTrue(moved(walker, 10.5, 10.5), "a plain mod zombie strolls");
		assertFalse(moved(ambusher, 0.5, 0.5), "the ambusher stands still");
		// A player 6 blocks away must become the target within 20 ticks, and only then may the
		// ambusher move.
		ServerPlayer player = player(level, 6.5, 0.5);
		tick(20);
		assertSame(player, ambusher.m_5448_());
		assertTrue(moved(ambusher, 0.5, 0.5));
	}

	@Test
	void spawnScalingByDayAndDifficultyOnceAndNotForDecoys() {
		ServerLevel level = overworld();
		// day, difficulty, factor: day 0, normal, hard, the cap on both
		Object[][] cases = {{0, Difficulty.NORMAL, 1.0}, {3, Difficulty.NORMAL, 1.3}, {2, Difficulty.HARD, 1.5},
				{4, Difficulty.HARD, 2.0}, {9, Difficulty.HARD, 2.0}, {15, Difficulty.NORMAL, 2.0}};
		for (Object[] c : cases) {
			// Day n begins at n * 24000 ticks; the extra 12000 keeps the time inside that day.
			level.setDayTime((int) c[0] * 24000L + 12000);
			level.setDifficulty((Difficulty) c[1]);
			double f = (double) c[2];
			ZombiepeasantEntity mob = peasant(level, 0.5, 0.5);
			String what = "day " + c[0] + " " + c[1];
			// For example, day 3 on normal gives factor 1.3, so the maximum is 26, the attack
			// value 2.6 and the third value 6.5. The last three rows all reach 2.0.
			assertEquals(20 * f, mob.m_21233_(), 1e-3, what);
			assertEquals(mob.m_21233_(), mob.m_21223_(), 1e-3, what);
			assertEquals(2 * f, mob.m_21133_(Attributes.f_22281_), 1e-3, what);
			assertEquals(5 * f, mob.m_21133_(Attributes.f_22284_), 1e-3, what);
			// A second finalise, with another reason, must leave the maximum as it was, so scaling
			// is applied once.
			mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			assertEquals(20 * f, mob.m_21233_(), 1e-3, what + ", finalised twice");
		}
		ZombiepeasantEntity decoy = UndeadarmyModEntities.ZOMBIEPEASANT.get().m_20615_(level);
		// A decoy tagged before finalising keeps its base 20 and gets no ambush tag, even from a
		// SPAWNER spawn.
		decoy.getPersistentData().m_128379_(UndeadarmyCombatEvents.DECOY_TAG, true);
		decoy.m_6518_(level, level.m_6436_(decoy.m_20183_()), MobSpawnType.SPAWNER, null, null);
		assertEquals(20, decoy.m_21233_(), 1e-3);
		assertFalse(decoy.getPersistentData().m_128471_(UndeadarmyCombatEvents.AMBUSH_TAG));
	}

	@Test
	void hurtBlockPushesBackCallsIdleAlliesAndDismountsTheWounded() {
		ServerLevel level = overworld();
		ServerPlayer player = player(level, 2.5, 0.5);
		ZombiepeasantEntity blocker = peasant(level, 0.5, 0.5);
		ZombiepeasantEntity idle = peasant(level, 12.5, 0.5), busy = peasant(level, -10.5, 0.5), far = peasant(level, 22.5, 0.5);
		ServerPlayer other = player(level, -10.5, 5.5);
		busy.m_6710_(other);
		// The shield is equipped and in use, so the 4-point hit is blocked and health stays at 20.
		blocker.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		blocker.m_6672_(InteractionHand.OFF_HAND);
		hit(blocker, player, 4);
		assertEquals(20, blocker.m_21223_(), 1e-3);
		// The attacker, 2 blocks off, is pushed 0.9 along x and 0.35 up, and receives an effect.
		assertEquals(0.9, player.m_20184_().f_82479_, 1e-6);
		assertEquals(0.35, player.m_20184_().f_82480_, 1e-6);
		assertTrue(player.m_21023_(MobEffects.f_19597_));
		// The idle ally 12 blocks away joins against the player, the busy one keeps its own
		// target, and the one at 22 blocks gets none. So the call reaches at least 12 blocks but
		// not 22, and skips mobs that already have a target.
		assertSame(player, idle.m_5448_());
		assertSame(other, busy.m_5448_());
		assertNull(far.m_5448_());
		// a zombie hitting a zombie calls nobody
		idle.m_6710_(null);
		hit(blocker, busy, 1);
		assertNull(idle.m_5448_());

		ZombiepeasantEntity rider = peasant(level, 0.5, 8.5);
		AbstractHorse horse = mount(rider);
		// 16 damage on 20 health leaves 4, below a quarter, so the rider is thrown off and the
		// horse runs.
		hit(rider, player, 16);
		assertNull(rider.m_20202_());
		Vec3 bolt = horse.m_20184_();
		// The horse's horizontal speed is 1.5, with 0.4 up. It moves toward positive z because the
		// player, at z 0.5, is behind the rider at z 8.5.
		assertEquals(1.5, Math.hypot(bolt.f_82479_, bolt.f_82481_), 1e-6);
		assertEquals(0.4, bolt.f_82480_, 1e-6);
		assertTrue(bolt.f_82481_ > 0, "away from the attacker");
	}

	@Test
	void dismountOnlyBelowAQuarterAndNotOnALethalHit() {
		ServerLevel level = overworld();
		ServerPlayer player = player(level, 0.5, -3.5);
		// damage on 20 health: 16 leaves 20 %, 15 leaves exactly 25 %, 20 kills
		for (float damage : new float[]{16, 15, 20}) {
			// Each rider spawns at an x equal to its damage, so the three runs sit at 15, 16 and
			// 20.
			ZombiepeasantEntity rider = peasant(level, damage, 0.5);
			AbstractHorse horse = mount(rider);
			hit(rider, player, damage);
			// Only 16 sets the horse moving. 15 leaves exactly 5, a quarter, which is not below
			// it, and 20 kills the rider outright.
			assertEquals(damage == 16, horse.m_20184_().m_82556_() > 0, "horse bolts after " + damage);
			if (damage == 15)
				assertSame(horse, rider.m_20202_());
		}
	}

	@Test
	void deathGivesCaptainKillerStrengthRidersFleeAndSpawnerDropsGo() {
		ServerLevel level = overworld();
		ServerPlayer player = player(level, 0.5, 40.5);
		AbstractHorse horse = mount(peasant(level, -20.5, 0.5));
		ZombiepeasantEntity rider = (ZombiepeasantEntity) horse.m_20197_().get(0);
		// Killing the horse must set the rider's flee tag to 80 ticks past the current game time.
		hit(horse, player, 100);
		assertEquals(80, rider.getPersistentData().m_128454_(UndeadarmyCombatEvents.HORSE_FLEE_UNTIL_TAG) - level.m_46467_());
		tick(20);
		// After 20 ticks the rider must be more than 3 blocks from x -20.5, z 0.5, where the horse
		// fell.
		assertTrue(Math.hypot(rider.m_20185_() + 20.5, rider.m_20189_() - 0.5) > 3, "flees from where the horse fell");

		ZombiepeasantEntity captain = peasant(level, 0.5, 0.5);
		captain.getPersistentData().m_128379_(UndeadarmyCombatEvents.CAPTAIN_TAG, true);
		ItemEntity near = new ItemEntity(level, 1.5, 64, 1.5, new ItemStack(Blocks.f_50085_));
		ItemEntity away = new ItemEntity(level, 6.5, 64, 0.5, new ItemStack(Blocks.f_50085_));
		ItemEntity bread = new ItemEntity(level, 0.5, 64, 1.5, new ItemStack(Items.f_42583_));
		level.m_7967_(near);
		level.m_7967_(away);
		level.m_7967_(bread);
		// Killing the captain gives the killer a 600-tick effect. The matching item 1.4 blocks
		// away goes one tick later, not at once, while the one 6 blocks away and the item of
		// another kind stay.
		hit(captain, player, 100);
		assertEquals(600, player.m_21124_(MobEffects.f_19600_).m_19557_());
		assertFalse(near.m_213877_());
		tick(1);
		assertTrue(near.m_213877_());
		assertFalse(away.m_213877_());
		assertFalse(bread.m_213877_());
	}

	@Test
	void lifetimeLimitedMobGoesAfter6000TicksUnlessItHasATarget() {
		ServerLevel level = overworld();
		ZombiepeasantEntity idle = peasant(level, 0.5, 0.5), hunting = peasant(level, 5.5, 0.5), plain = peasant(level, -5.5, 0.5);
		UndeadarmyCombatEvents.markLifetimeLimited(idle);
		UndeadarmyCombatEvents.markLifetimeLimited(hunting);
		// The hunting mob targets a player 300 blocks away, so only having a target, not reaching
		// it, can keep it alive.
		hunting.m_21557_(true);
		hunting.m_6710_(player(level, 300, 300));
		// The idle mob survives 5999 ticks and goes on the 6000th. The hunting one outlives the
		// limit until its target is cleared, then goes on the next tick, and the unmarked one
		// never goes.
		tick(5999);
		assertFalse(idle.m_213877_());
		tick(1);
		assertTrue(idle.m_213877_());
		assertFalse(hunting.m_213877_());
		assertFalse(plain.m_213877_());
		hunting.m_6710_(null);
		tick(1);
		assertTrue(hunting.m_213877_());
	}

	@Test
	void captainAuraPulsesSpeedAndStrengthWithin8Blocks() {
		ServerLevel level = overworld();
		ZombiepeasantEntity captain = peasant(level, 0.5, 0.5), near = peasant(level, 7.5, 0.5), far = peasant(level, 10.5, 0.5);
		// All three are tagged as ambushers so they stand still and the 7 and 10 block gaps from
		// the captain hold.
		for (ZombiepeasantEntity mob : new ZombiepeasantEntity[]{captain, near, far})
			mob.getPersistentData().m_128379_(UndeadarmyCombatEvents.AMBUSH_TAG, true);
		captain.getPersistentData().m_128379_(UndeadarmyCombatEvents.CAPTAIN_TAG, true);
		tick(1);
		// On the first tick the mob 7 blocks away gets both effects, and the one 10 away gets
		// neither.
		assertTrue(near.m_21023_(MobEffects.f_19596_) && near.m_21023_(MobEffects.f_19600_));
		assertFalse(far.m_21023_(MobEffects.f_19596_) || far.m_21023_(MobEffects.f_19600_));
		// One effect is removed and the ticks until it returns are counted. The next pulse must
		// come 60 or 61 ticks later.
		near.m_21195_(MobEffects.f_19596_);
		int t = 0;
		while (!near.m_21023_(MobEffects.f_19596_) && t < 200) {
			tick(1);
			t++;
		}
		assertTrue(t >= 60 && t <= 61, "next pulse after " + t + " ticks");
	}
}
