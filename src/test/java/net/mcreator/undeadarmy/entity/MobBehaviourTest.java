/*
 * Spawns each mod mob on a freshly reset, grass-floored level and drives it tick by tick against
 * players or villagers, checking gear, effects, arrows, path destinations and decoys. until()
 * advances the server until a condition holds, and heal() serves as its per-tick action so that
 * targets survive long waits. Several behaviours are random, so some tests repeat whole runs until
 * each pattern has appeared, up to a set number of tries. ALL is a box wide enough to hold every
 * entity a test creates.
 */
package net.mcreator.undeadarmy.entity;

import static net.mcreator.undeadarmy.UndeadarmyTestSupport.*;
import static net.mcreator.undeadarmy.init.UndeadarmyModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.undeadarmy.init.UndeadarmyModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Each mob's gear, goals and own behaviour, run by the mob's selectors through server ticks. */
class MobBehaviourTest {
	private static final AABB ALL = new AABB(-1000, -100, -1000, 1000, 400, 1000);

	/** Ticks until the check holds (answers the tick), running each after every tick that did not. */
	private static int until(int max, BooleanSupplier check, Runnable each) {
		// Ticks count from 1, so a check that holds after the first tick returns 1; each runs only
		// after a failed check, never after the passing one, and fail() throws, its generic return
		// only letting the method compile.
		for (int t = 1; t <= max; t++) {
			tick(1);
			if (check.getAsBoolean())
				return t;
			each.run();
		}
		return fail("not within " + max + " ticks");
	}

	private static Runnable heal(LivingEntity... entities) {
		// Restores each entity to its maximum health, so it can serve as until()'s per-tick
		// action.
		return () -> {
			for (LivingEntity e : entities)
				e.m_21153_(e.m_21233_());
		};
	}

	@Test
	void shieldBearersRaiseTheOffHandShieldNowAndThenOnlyWhileTheyHaveATarget() {
		for (Supplier<? extends EntityType<? extends Mob>> type : List.<Supplier<? extends EntityType<? extends Mob>>>of(ZOMBIEKNIGHT_1, ZOMBIEGUARD_1, ZOMBIETANK)) {
			ServerLevel level = overworld();
			Mob mob = spawn(type.get(), level, 0, 0);
			assertSame(Items.f_42740_, mob.m_21206_().m_41720_());
			// Three hundred ticks with no player around; blocking at any point fails the test.
			for (int t = 0; t < 300; t++) {
				tick(1);
				assertFalse(mob.m_21254_(), mob + " blocks without a target");
			}
			ServerPlayer player = player(level, mob.m_20185_() + 3, mob.m_20189_());
			// Waits until the shield is raised with the off-hand stack as the item in use, healing
			// the player after each failed tick.
			until(2000, () -> mob.m_21254_() && mob.m_21211_() == mob.m_21206_(), heal(player));
			assertSame(player, mob.m_5448_());
			// Counting from the tick after blocking is seen, the shield comes down on the 20th.
			assertEquals(20, until(40, () -> !mob.m_21254_(), heal(player)), "held for 20 ticks");
		}
		assertSame(Items.f_42383_, spawn(ZOMBIEKNIGHT_1.get(), overworld(), 0, 0).m_21205_().m_41720_());
	}

	@Test
	void bruteGoesBerserkBelowThirtyPercentAndIsDiscardedInTheNetherAndTheEnd() {
		ServerLevel level = overworld();
		Zombievrute1Entity brute = spawn(ZOMBIEVRUTE_1.get(), level, 0, 0);
		// 18 is exactly 30 % of the maximum of 60 set later, so no effect appears yet; 17 falls
		// below it.
		brute.m_21153_(18);
		tick(5);
		assertFalse(brute.m_21023_(MobEffects.f_19600_), "exactly 30 % is not below");
		brute.m_21153_(17);
		tick(100);
		for (MobEffect effect : List.of(MobEffects.f_19600_, MobEffects.f_19596_))
			assertTrue(brute.m_21124_(effect).m_19557_() > 30, effect + " refreshed");
		assertTrue(brute.m_21023_(MobEffects.f_19615_));
		assertEquals(14, brute.m_21223_(), "wither hurts once per 40 ticks");
		brute.m_21153_(60);
		// Back at 60 health nothing refreshes the effect, and it is gone within 41 ticks.
		tick(41);
		assertFalse(brute.m_21023_(MobEffects.f_19600_));
		// In each of the two other dimensions, m_213877_() is already true when spawn returns, and
		// one tick later the level holds no brute.
		for (var dimension : List.of(Level.f_46429_, Level.f_46430_)) {
			ServerLevel other = level(dimension);
			assertTrue(spawn(ZOMBIEVRUTE_1.get(), other, 0, 0).m_213877_());
			tick(1);
			assertEquals(0, count(other, Zombievrute1Entity.class));
		}
		tick(1);
		// The overworld brute is untouched by that removal.
		assertEquals(1, count(level, Zombievrute1Entity.class));
	}

	/**
	 * A ranger with a player 8 blocks off (healed each tick): per tick on which the ranger's arrows
	 * appeared, {tick, arrows}. The ranger holds the weapon and draws it before its first shot; with
	 * dropTarget the player goes once the first arrow is out.
	 */
	private static List<int[]> volleys(Supplier<? extends EntityType<? extends Mob>> type, Item weapon, int ticks, boolean dropTarget) {
		ServerLevel level = overworld();
		Mob ranger = spawn(type.get(), level, 0, 0);
		assertSame(weapon, ranger.m_21205_().m_41720_());
		ServerPlayer player = player(level, 8, 0);
		List<int[]> out = new ArrayList<>();
		boolean drawn = false;
		for (int t = 0; t < ticks; t++) {
			tick(1);
			player.m_21153_(20);
			// Only arrows owned by this ranger with f_19797_ at 0 are counted, so each arrow falls
			// on the single tick it appeared.
			int n = level.m_6443_(Arrow.class, ALL, a -> a.f_19797_ == 0 && a.m_19749_() == ranger).size();
			if (n > 0) {
				out.add(new int[] {t, n});
				if (dropTarget)
					player.m_146870_();
			}
			// drawn can only turn true while no arrow has been seen, that is, before the first
			// shot.
			drawn |= out.isEmpty() && ranger.m_6117_() && ranger.m_21211_() == ranger.m_21205_();
		}
		assertTrue(drawn, "drew before the first shot");
		return out;
	}

	@Test
	void ranger1FiresSingleShotsOrAThreeArrowSpreadAtTheirOwnPace() {
		boolean[] seen = new boolean[4];
		// Each run picks a pattern at random, so up to 30 runs are tried until both appear: a
		// single shot is followed within 30 ticks, and a three-arrow spread only after more than
		// 50.
		for (int i = 0; i < 30 && !(seen[1] && seen[3]); i++) {
			List<int[]> v = volleys(ZOMBIERANGER_1, Items.f_42411_, 120, false);
			int n = v.get(0)[1], gap = v.get(1)[0] - v.get(0)[0];
			assertTrue(n == 1 && gap < 30 || n == 3 && gap > 50, n + " arrows, next after " + gap);
			seen[n] = true;
		}
		assertTrue(seen[1] && seen[3], "both patterns");
	}

	@Test
	void ranger2FiresATenArrowBurstThroughTheWorkQueueOrAThreeArrowVolley() {
		boolean burst = false, volley = false;
		for (int i = 0; i < 30 && !(burst && volley); i++) {
			List<int[]> v = volleys(ZOMBIERANGER_2, Items.f_42717_, 60, false);
			// A volley run shows two volleys of three in 60 ticks; any other run must be a burst
			// of ten single arrows, spaced exactly 3 ticks apart from the second arrow on.
			if (v.get(0)[1] == 3) {
				volley = true;
				assertEquals(2, v.size());
				assertEquals(3, v.get(1)[1]);
				continue;
			}
			burst = true;
			assertEquals(10, v.size());
			for (int k = 1; k < 10; k++) {
				assertEquals(1, v.get(k)[1]);
				if (k > 1)
					assertEquals(3, v.get(k)[0] - v.get(k - 1)[0]);
			}
		}
		assertTrue(burst && volley, "both patterns");
		// the queued shots of a burst whose target is gone fire nothing
		for (int i = 0; i < 30; i++) {
			List<int[]> v = volleys(ZOMBIERANGER_2, Items.f_42717_, 60, true);
			if (v.get(0)[1] == 1) {
				assertEquals(1, v.size());
				return;
			}
		}
		fail("no burst ranger");
	}

	@Test
	void tankKeepsResistanceWithATargetAndGrapplesItsPlayer() {
		ServerLevel level = overworld();
		ZombietankEntity tank = spawn(ZOMBIETANK.get(), level, 0, 0);
		ServerPlayer player = player(level, 6, 0);
		until(3000, () -> player.m_21023_(MobEffects.f_19613_), heal(player));
		Vec3 pull = player.m_20184_();
		// The dot product of the player's motion with the vector from player to tank is positive
		// only when the motion points toward the tank: with the tank at x 0 and the player at 6, a
		// motion x of -0.5 gives -0.5 × -6 = 3.
		assertTrue(pull.f_82479_ * (tank.m_20185_() - player.m_20185_()) + pull.f_82481_ * (tank.m_20189_() - player.m_20189_()) > 0, "pulled toward the tank");
		assertEquals(1, player.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(tank.m_21124_(MobEffects.f_19606_).m_19557_() > 30);
		player.m_146870_();
		// 45 ticks after the player is removed, the tank's effect has lapsed.
		tick(45);
		assertFalse(tank.m_21023_(MobEffects.f_19606_), "resistance lapses without a target");
	}

	@Test
	void guardHuntsVillagers() {
		ServerLevel level = overworld();
		Zombieguard1Entity guard = spawn(ZOMBIEGUARD_1.get(), level, 0, 0);
		Villager villager = EntityType.VILLAGER.m_20615_(level);
		villager.m_7678_(6, 64, 0, 0, 0);
		level.m_7967_(villager);
		// Waiting ends once the villager has taken any damage, and the guard must then have it as
		// its target.
		until(200, () -> villager.m_21223_() < villager.m_21233_(), () -> {
		});
		assertSame(villager, guard.m_5448_());
	}

	@Test
	void mageShootsSpellsAndVanishesBehindTwoDecoysForAHundredTicks() {
		ServerLevel level = overworld();
		ZombiemageEntity mage = spawn(ZOMBIEMAGE.get(), level, 0, 0);
		ServerPlayer player = player(level, 8, 0);
		Item wand = UndeadarmyModItems.WAND.get();
		assertSame(wand, mage.m_21205_().m_41720_());
		// Player and mage are healed after each failed tick, so neither dies before the spell and
		// the vanish are seen.
		until(100, () -> !level.m_6443_(SpellEntity.class, ALL, s -> s.m_19749_() == mage).isEmpty(), heal(player, mage));
		until(150, mage::m_20145_, heal(player, mage));
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertTrue(mage.m_6844_(slot).m_41619_(), slot + " off");
		// A decoy is any ZombiemageEntity in the level other than the original.
		List<ZombiemageEntity> decoys = level.m_6443_(ZombiemageEntity.class, ALL, m -> m != mage);
		assertEquals(2, decoys.size());
		for (ZombiemageEntity decoy : decoys) {
			assertEquals(1, decoy.m_21233_());
			assertSame(player, decoy.m_5448_());
			assertSame(wand, decoy.m_21205_().m_41720_());
		}
		int back = until(110, () -> !mage.m_20145_(), heal(player, mage));
		// The mage reappears within 100 ticks of vanishing, with its wand back and both decoys
		// removed.
		assertTrue(back < 100, "restored by the queued work, after " + back);
		assertSame(wand, mage.m_21205_().m_41720_());
		assertEquals(1, count(level, ZombiemageEntity.class), "decoys gone");
		// slain while vanished: its gear stays off, its decoys go all the same
		until(320, mage::m_20145_, heal(player));
		mage.m_6469_(level.m_269111_().m_269251_(), 100);
		tick(100);
		assertTrue(mage.m_21205_().m_41619_());
		assertEquals(0, count(level, ZombiemageEntity.class));
	}

	/** Keeps a player 2 blocks east of the mage: {largest one-tick move, most mages seen, invisible ticks}. */
	private static double[] pinned(ServerLevel level, ZombiemageEntity mage, int ticks) {
		ServerPlayer player = player(level, 2, 0);
		double[] out = new double[3];
		for (int t = 0; t < ticks; t++) {
			double x = mage.m_20185_(), z = mage.m_20189_();
			// The player is moved before every tick so the mage always finds it 2 blocks east, and
			// the largest single-tick move then exposes a blink.
			player.m_7678_(x + 2, 64, z, 0, 0);
			tick(1);
			out[0] = Math.max(out[0], Math.hypot(mage.m_20185_() - x, mage.m_20189_() - z));
			out[1] = Math.max(out[1], count(level, ZombiemageEntity.class));
			out[2] += mage.m_20145_() ? 1 : 0;
		}
		return out;
	}

	@Test
	void mageKitesInsideSixBlocksAndBlinksWithinFourButItsDecoysDoNeither() {
		ServerLevel level = overworld();
		ZombiemageEntity mage = spawn(ZOMBIEMAGE.get(), level, 0, 0);
		ServerPlayer player = player(level, 7, 0);
		tick(1);
		// With the player 7 blocks east the path ends at the player's x; after the player moves to
		// 3 blocks, the path ends more than 4 blocks west of the mage.
		assertEquals(7, mage.m_21573_().getDestination().f_82479_, 0.01, "outside 6 blocks it closes in");
		player.m_7678_(mage.m_20185_() + 3, 64, 0, 0, 0);
		tick(1);
		assertTrue(mage.m_21573_().getDestination().f_82479_ < mage.m_20185_() - 4, "inside 6 blocks it backs off");
		player.m_146870_();
		double[] real = pinned(level, mage, 60);
		// Over 60 ticks the largest one-tick move must lie between 5.5 and 9.5 blocks, which is a
		// blink rather than walking.
		assertTrue(real[0] > 5.5 && real[0] < 9.5, "blink of " + real[0]);
		level = overworld();
		ZombiemageEntity decoy = spawn(ZOMBIEMAGE.get(), level, 0, 0);
		// The undeadarmy_decoy persistent flag alone marks the mob as a decoy; over 250 ticks it
		// never moves a block in one tick, never adds mages and never vanishes.
		decoy.getPersistentData().m_128379_("undeadarmy_decoy", true);
		double[] fake = pinned(level, decoy, 250);
		assertTrue(fake[0] < 1, "decoy blinked " + fake[0]);
		assertEquals(1, fake[1], "decoy made decoys");
		assertEquals(0, fake[2], "decoy vanished");
	}

	@Test
	void assassinIgnoresItsRejectedDamageRetreatsAfterAHitAndDropsItsItem() {
		ServerLevel level = overworld();
		ZombieassassinEntity assassin = spawn(ZOMBIEASSASSIN.get(), level, 0, 0);
		// Damage of type f_268724_ is rejected: the call returns false and health stays at 4.
		assertFalse(assassin.m_6469_(new DamageSource(DamageTypes.f_268724_), 2));
		assertEquals(4, assassin.m_21223_());
		ServerPlayer player = player(level, 1.5, 0);
		player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		player.m_6672_(InteractionHand.OFF_HAND);
		// While the player's off-hand item is in use for 40 ticks, the assassin gains no effect,
		// because no hit has landed.
		tick(40);
		assertFalse(assassin.m_21023_(MobEffects.f_19596_), "a blocked hit has not landed");
		player.m_5810_();
		until(100, () -> player.m_21223_() < 20, () -> {
		});
		player.m_21153_(20);
		// After the first landed hit, m_19564_() of the assassin's effect reads 1.
		assertEquals(1, assassin.m_21124_(MobEffects.f_19596_).m_19564_());
		tick(1);
		// For the 19 ticks after the hit, its path ends more than 3 blocks west of itself, away
		// from the player at x 1.5; within 2 more ticks it paths back to x 1.5.
		assertTrue(assassin.m_21573_().getDestination().f_82479_ < assassin.m_20185_() - 3, "backs away from the player");
		tick(18);
		assertTrue(assassin.m_21573_().getDestination().f_82479_ < assassin.m_20185_() - 3, "still backing away");
		until(2, () -> Math.abs(assassin.m_21573_().getDestination().f_82479_ - 1.5) < 0.01, () -> {
		});
		// Ordinary damage does land: 1 point takes health from 4 to 3, and the next 10 kill it,
		// leaving exactly one dropped ItemEntity of the checked item.
		assertTrue(assassin.m_6469_(level.m_269111_().m_269251_(), 1));
		assertEquals(3, assassin.m_21223_());
		assassin.m_6469_(level.m_269111_().m_269251_(), 10);
		assertEquals(1, level.m_6443_(ItemEntity.class, ALL, i -> i.m_32055_().m_41720_() == Items.f_42583_).size());
	}
}
