/*
 * Checks UndeadarmyPatrolLogic and the patrol trigger entity. A trigger spawns one group and
 * removes itself; groups grow with the day-based scale and gain a captain and horses; no group
 * spawns into a crowded area; reinforcements land around a point. Mod zombies are counted over a
 * wide box with UndeadarmyCombatEvents.isModZombie, and each spawn is expected to carry the
 * lifetime tag. Group size and horses are random, so the scale test runs 60 patrols per case and
 * checks ranges and ratios rather than single outcomes.
 */
package net.mcreator.undeadarmy.world;

import static net.mcreator.undeadarmy.UndeadarmyTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.undeadarmy.entity.UndeadarmyPatrolTriggerEntity;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class PatrolTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

	private static List<Mob> zombies(ServerLevel level) {
		return level.m_6443_(Mob.class, new AABB(-1000, -100, -1000, 1000, 400, 1000), UndeadarmyCombatEvents::isModZombie);
	}

	private static boolean limited(Mob mob) {
		return mob.getPersistentData().m_128441_(UndeadarmyCombatEvents.LIFETIME_SPAWN_TAG);
	}

	@Test
	void triggerStartsOnePatrolAndGoes() {
		ServerLevel level = overworld();
		// One tick after spawning, the trigger must be gone, leaving 2 to 5 members, one of them
		// exactly on the trigger's spot at y 64.
		UndeadarmyPatrolTriggerEntity trigger = spawn(UndeadarmyModEntities.PATROL_TRIGGER.get(), level, 10.5, -3.5);
		tick(1);
		assertTrue(trigger.m_213877_());
		List<Mob> group = zombies(level);
		assertTrue(group.size() >= 2 && group.size() <= 5, "size " + group.size());
		assertTrue(group.stream().anyMatch(m -> m.m_20185_() == 10.5 && m.m_20189_() == -3.5 && m.m_20186_() == 64));
		assertTrue(group.stream().allMatch(PatrolTest::limited));
		// Five more ticks add no members, so the trigger fires once.
		tick(5);
		assertEquals(group.size(), zombies(level).size());
	}

	@Test
	void patrolSizeCaptainAndMountsFollowTheScale() {
		// day, scale factor (normal), smallest and largest group
		double[][] cases = {{0, 1, 2, 5}, {5, 1.5, 5, 9}, {40, 2, 8, 12}};
		int members = 0, horses = 0, armoured = 0;
		boolean bannerKept = false;
		for (double[] c : cases) {
			int min = 99, max = 0;
			for (int run = 0; run < 60; run++) {
				ServerLevel level = overworld();
				// Each run sets its level to the start of the case's day before spawning at
				// ORIGIN.
				level.setDayTime((long) c[0] * 24000L);
				UndeadarmyPatrolLogic.spawnPatrolGroupAt(level, ORIGIN);
				List<Mob> group = zombies(level);
				min = Math.min(min, group.size());
				max = Math.max(max, group.size());
				members += group.size();
				for (AbstractHorse horse : level.m_6443_(AbstractHorse.class, new AABB(-1000, -100, -1000, 1000, 400, 1000), h -> true)) {
					horses++;
					assertTrue(horse.m_6095_() == EntityType.f_20502_ || horse.m_6095_() == EntityType.f_20525_);
					assertTrue(horse.m_30614_() && limited(horse));
					assertTrue(horse.m_20197_().size() == 1 && UndeadarmyCombatEvents.isModZombie(horse.m_20197_().get(0)));
					if (!horse.m_6844_(EquipmentSlot.CHEST).m_41619_()) {
						armoured++;
						assertTrue(horse.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof HorseArmorItem);
					}
				}
				List<Mob> captains = group.stream().filter(m -> m.getPersistentData().m_128471_(UndeadarmyCombatEvents.CAPTAIN_TAG)).toList();
				// A group of 7 or more has exactly one captain; smaller groups have none.
				assertEquals(group.size() >= 7 ? 1 : 0, captains.size(), "captains in a group of " + group.size());
				for (Mob cap : captains) {
					assertEquals(Items.f_42673_, cap.m_6844_(EquipmentSlot.HEAD).m_41720_());
					float base = ((Mob) cap.m_6095_().m_20615_(level)).m_21233_();
					// The base comes from a newly created entity of the captain's type, times the
					// day factor, times 1.5. A base of 20 on day 5 gives 45.
					assertEquals(base * c[1] * 1.5, cap.m_21233_(), 1e-3);
					assertEquals(cap.m_21233_(), cap.m_21223_(), 1e-3);
					// Only the first captain found is killed, to check that its head item does not
					// drop.
					if (!bannerKept) {
						cap.m_6469_(level.m_269111_().m_269251_(), 10000);
						assertTrue(level.m_6443_(ItemEntity.class, new AABB(-99, -99, -99, 99, 999, 99), i -> i.m_32055_().m_41720_() == Items.f_42673_).isEmpty());
						bannerKept = true;
					}
				}
			}
			assertEquals(c[2], min, "smallest at day " + c[0]);
			assertEquals(c[3], max, "largest at day " + c[0]);
		}
		assertTrue(bannerKept);
		// Over all runs, horses must number between 12 % and 30 % of members, and armoured horses
		// between 10 % and 42 % of horses.
		assertTrue(horses > members * 0.12 && horses < members * 0.3, horses + " horses for " + members);
		assertTrue(armoured > horses * 0.1 && armoured < horses * 0.42, armoured + " armoured of " + horses);
	}

	@Test
	void patrolStopsAtFortyModZombiesWithin64Blocks() {
		// With far = 0, 38 zombies stand near the origin, so the patrol may add only 2 to reach
		// 40. With far = 1, 40 stand 80 to 85 blocks away in x, beyond 64, so a day-10 group of at
		// least 8 spawns.
		for (int far = 0; far <= 1; far++) {
			ServerLevel level = overworld();
			level.setDayTime(10 * 24000L);
			for (int i = 0; i < 38 + 2 * far; i++)
				spawn(UndeadarmyModEntities.ZOMBIEPEASANT.get(), level, 0.5 + i % 6 + 80 * far, 0.5 + i / 6);
			UndeadarmyPatrolLogic.spawnPatrolGroupAt(level, ORIGIN);
			int added = zombies(level).size() - 38 - 2 * far;
			if (far == 0)
				assertEquals(2, added);
			else
				assertTrue(added >= 8, "a full group beside 40 far zombies, got " + added);
		}
	}

	@Test
	void reinforcementsDropUpToCountWithinSixBlocks() {
		ServerLevel level = overworld();
		BlockPos origin = new BlockPos(3, 64, -2);
		// All six must land within 6 blocks of the block centre 3.5, -1.5 at y 64, and each is
		// lifetime-limited.
		UndeadarmyPatrolLogic.spawnReinforcements(level, origin, 6);
		List<Mob> wave = zombies(level);
		assertEquals(6, wave.size());
		for (Mob m : wave) {
			assertTrue(Math.abs(m.m_20185_() - 3.5) <= 6 && Math.abs(m.m_20189_() + 1.5) <= 6 && m.m_20186_() == 64, "at " + m);
			assertTrue(limited(m));
		}
		UndeadarmyPatrolLogic.spawnReinforcements(level, origin, 0);
		// Counting every Mob still gives 6, so a count of 0 spawns nothing of any kind.
		assertEquals(6, count(level, Mob.class));
	}
}
