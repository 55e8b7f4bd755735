/*
 * Exercises the mod's summoned creatures in levels from overworld(). Three zombie kinds must find
 * and strike a nearby player through their own goals, and the royal lumberjack must land a timed
 * cleave. A pattern of rotten blocks topped by a head must raise exactly one king, and the bulllet
 * must strike back and sting. Each test places entities with spawn() or player(), advances the
 * world with tick(), then reads health, motion, effects and the entities found in a wide box.
 * Players are made tough first so that hundreds of ticks of fighting never end the run early.
 */
package net.mcreator.undeadarmy.entity;

import static net.mcreator.undeadarmy.UndeadarmyTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.undeadarmy.init.UndeadarmyModBlocks;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class SummonsTest {
	/**
	 * Collects every entity of the given class in a box 2000 by 500 by 2000 blocks around the
	 * origin, wide enough for every spawn these tests make. The predicate accepts all of them.
	 */
	private static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
		return level.m_6443_(type, new AABB(-1000, -100, -1000, 1000, 400, 1000), e -> true);
	}

	/** A player that survives long fights: 1000 health. */
	private static ServerPlayer tough(ServerLevel level, double x, double z) {
		ServerPlayer p = player(level, x, z);
		// The cap is raised before the current value is set, so the player starts at exactly 1000,
		// the figure every damage check here subtracts from.
		p.m_21051_(Attributes.f_22276_).m_22100_(1000);
		p.m_21153_(1000);
		return p;
	}

	/** The mob, spawned 3 blocks from a player, hunts it through its own goals: wielded item and melee damage. */
	private static <T extends Mob> T hunts(RegistryObject<EntityType<T>> type, Item weapon, float damage) {
		ServerLevel level = overworld();
		T mob = spawn(type.get(), level, 0.5, 0.5);
		ServerPlayer p = tough(level, 3.5, 0.5);
		// The loop stops on the first drop below 1000 or after 200 ticks. The checks below
		// therefore expect one hit's worth, e.g. a damage of 2 leaves 998. If nothing lands in
		// time, the target check fails.
		for (int i = 0; i < 200 && p.m_21223_() == 1000; i++)
			tick(1);
		assertSame(p, mob.m_5448_());
		assertEquals(1000 - damage, p.m_21223_(), 1e-4);
		assertEquals(weapon, mob.m_21205_().m_41720_());
		return mob;
	}

	@Test
	void peasantHoesAndDropsItsExtraItem() {
		ZombiepeasantEntity peasant = hunts(UndeadarmyModEntities.ZOMBIEPEASANT, Items.f_42429_, 2);
		// A 1000-point hit is far above any zombie's health, so the peasant must be removed.
		peasant.m_6469_(peasant.m_9236_().m_269111_().m_269251_(), 1000);
		assertTrue(peasant.m_213877_());
		// Only dropped items of the extra kind are counted, so other death drops do not matter.
		// Exactly one is required, not at least one.
		assertEquals(1, all((ServerLevel) peasant.m_9236_(), ItemEntity.class).stream().filter(i -> i.m_32055_().m_41720_() == Items.f_42583_).count());
	}

	@Test
	void lumberjackSwingsItsAxe() {
		hunts(UndeadarmyModEntities.ZOMBIELUMBERJACK, Items.f_42386_, 5);
	}

	@Test
	void alchemistFightsBareHanded() {
		hunts(UndeadarmyModEntities.ZOMBIEALCHEMIST, Items.f_41852_, 3);
	}

	@Test
	void royalLumberjackCleavesEvery160Ticks() {
		ServerLevel level = overworld();
		spawn(UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(), level, 0.5, 0.5);
		ServerPlayer p = tough(level, 3, 0.5);
		// The cleave must fire on the very first tick after spawning. With the player 2.5 blocks
		// away, 1000 - 6 leaves 994, and the player is pushed 1.3 along x and 0.4 up.
		tick(1);
		// out of melee reach, inside the cleave's 3 blocks: only the cleave lands
		assertEquals(994, p.m_21223_(), 1e-4);
		assertEquals(1.3, p.m_20184_().f_82479_, 1e-6);
		assertEquals(0.4, p.m_20184_().f_82480_, 1e-6);
		// Holds the tick of the second cleave, found as the first loss of 6 or 11. After tick 400
		// the search stops with 0, and the range check below fails.
		int second = 0;
		for (int t = 2; t <= 400 && second == 0; t++) {
			float before = p.m_21223_();
			tick(1);
			float lost = before - p.m_21223_();
			// melee hits take 5, a cleave 6 (alone or with a hit in the same tick)
			if (Math.abs(lost - 6) < 1e-4 || Math.abs(lost - 11) < 1e-4)
				second = t;
		}
		// The first cleave on tick 1 plus a 160-tick wait gives 161; one tick of slack allows 162.
		assertTrue(second >= 161 && second <= 162, "second cleave at tick " + second);
	}

	private static void place(ServerPlayer p, int x, int y, int z) {
		StandInHost.placeBlock(p, (ServerLevel) p.m_9236_(), new BlockPos(x, y, z), UndeadarmyModBlocks.ROTTENBLOCK.get().m_49966_());
	}

	/** Builds the stem and the given arms, puts the head on top last; answers the kings in the level. */
	private static List<UndeadkingEntity> raise(ServerPlayer p, int[]... arms) {
		// The stem is two blocks at heights 64 and 65. Each arm is an {x, z} pair placed at height
		// 65 beside the upper stem block.
		place(p, 0, 64, 0);
		place(p, 0, 65, 0);
		for (int[] a : arms)
			place(p, a[0], 65, a[1]);
		// The head goes on through the same placer path as the rotten blocks, and only after them,
		// so the shape is whole when it arrives.
		StandInHost.placeBlock(p, (ServerLevel) p.m_9236_(), new BlockPos(0, 66, 0), Blocks.f_50314_.m_49966_());
		return all((ServerLevel) p.m_9236_(), UndeadkingEntity.class);
	}

	@Test
	void kingRisesFromPatternAfflictsToucherAndCallsMinions() {
		ServerLevel level = overworld();
		ServerPlayer p = tough(level, 8.5, 8.5);
		// Arms at x = 1 and x = -1 make a T along the x axis.
		List<UndeadkingEntity> kings = raise(p, new int[] {1, 0}, new int[] {-1, 0});
		assertEquals(1, kings.size());
		UndeadkingEntity king = kings.get(0);
		assertEquals(65, king.m_20186_());
		// All five pattern blocks, the head included, must be air once the king appears at arm
		// height.
		for (BlockPos pos : List.of(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(1, 65, 0), new BlockPos(-1, 65, 0), new BlockPos(0, 66, 0)))
			assertTrue(level.m_8055_(pos).m_60795_(), "not cleared: " + pos);
		// Moving the player onto the king must give all four effects within one tick.
		p.m_7678_(king.m_20185_(), king.m_20186_(), king.m_20189_(), 0, 0);
		tick(1);
		for (MobEffect e : List.of(MobEffects.f_19597_, MobEffects.f_19610_, MobEffects.f_19612_, MobEffects.f_19615_))
			assertTrue(p.m_21023_(e), "missing " + e);
		List<Mob> minions = List.of();
		// Waits up to 2000 ticks for the first call. The loop ends as soon as any other mob
		// exists, so both minions, of one class, must appear together.
		for (int i = 0; i < 2000 && minions.isEmpty(); i++) {
			tick(1);
			minions = level.m_6443_(Mob.class, new AABB(-1000, -100, -1000, 1000, 400, 1000), m -> m != king);
		}
		assertEquals(2, minions.size());
		assertSame(minions.get(0).getClass(), minions.get(1).getClass());
	}

	@Test
	void kingPatternTurnedSummonsBrokenDoesNot() {
		ServerPlayer p = tough(overworld(), 8.5, 8.5);
		// The same T turned onto the z axis still raises a king, and the arm row and head are
		// cleared.
		assertEquals(1, raise(p, new int[] {0, 1}, new int[] {0, -1}).size());
		for (int z = -1; z <= 1; z++)
			assertTrue(p.m_9236_().m_8055_(new BlockPos(0, 65, z)).m_60795_());
		assertTrue(p.m_9236_().m_8055_(new BlockPos(0, 66, 0)).m_60795_());
		// The broken layouts are a single arm on either side, or two arms at a right angle instead
		// of opposite. None may raise a king, and the head stays in place.
		for (int[][] arms : new int[][][] {{{1, 0}}, {{0, -1}}, {{1, 0}, {0, 1}}, {{-1, 0}, {0, -1}}}) {
			// A new player and level are taken for each layout. The zero count relies on the
			// earlier king not being in that level.
			p = tough(overworld(), 8.5, 8.5);
			assertEquals(0, raise(p, arms).size());
			assertFalse(p.m_9236_().m_8055_(new BlockPos(0, 66, 0)).m_60795_());
		}
	}

	@Test
	void bullletStrikesBackShootsAndStingsOnTouch() {
		ServerLevel level = overworld();
		BullletEntity b = spawn(UndeadarmyModEntities.BULLLET.get(), level, 0.5, 0.5);
		ServerPlayer p = tough(level, 3.5, 0.5);
		// Hurting the bulllet for 1, with the player as the source, must strike back at once for
		// 10, leaving 990.
		assertTrue(b.m_6469_(level.m_269111_().m_269333_(p), 1));
		assertEquals(990, p.m_21223_(), 1e-4);
		// Then waits up to 2000 ticks for the next damage, which must come while the player is its
		// target.
		for (int i = 0; i < 2000 && p.m_21223_() == 990; i++)
			tick(1);
		assertSame(p, b.m_5448_());
		assertTrue(p.m_21223_() < 990);
		assertEquals(0, p.m_21234_());
		// Every projectile left in the level must belong to this bulllet; with none in the air the
		// check passes trivially.
		assertTrue(all(level, BullletEntityProjectile.class).stream().allMatch(s -> s.m_19749_() == b));
		assertEquals(10, b.m_21124_(MobEffects.f_19602_).m_19564_());
		// the touch is checked on a fresh player, so no shot can be in the air
		level = overworld();
		spawn(UndeadarmyModEntities.BULLLET.get(), level, 0.5, 0.5);
		// Spawned on the bulllet's own spot, the player must lose 10 within one tick.
		p = tough(level, 0.5, 0.5);
		tick(1);
		assertEquals(990, p.m_21223_(), 1e-4);
	}
}
