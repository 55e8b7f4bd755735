/*
 * Runs each mod feature in FEATURES through generate, which builds placement contexts at (-8, 0,
 * -8) from one seeded random and counts the calls that report success. The first test checks that
 * a success only queues the named template, which appears in the level's placements after one
 * server tick at the listed height with x and z in -8 to 7. The second checks that nothing places
 * in the Nether, the End or a reset overworld, and that counts over CALLS fit each row's chance,
 * about doubled after ten days on hard.
 */
package net.mcreator.undeadarmy.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.undeadarmy.UndeadarmyTestSupport;
import net.mcreator.undeadarmy.init.UndeadarmyModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class WorldGenTest {
	// feature, template, chance per million at factor 1, template origin height over grass at y 63
	private static final Object[][] FEATURES = {{UndeadarmyModFeatures.POKOJ_2, "pokoj2", 1250, 28},
			{UndeadarmyModFeatures.BRAMA_1, "brama1", 714, 62}, {UndeadarmyModFeatures.DOMAS, "domas1", 714, 42},
			{UndeadarmyModFeatures.WIEZADUZA_1, "nbtduzawieza12", 1072, 63}, {UndeadarmyModFeatures.RUINY_1, "ruinyundead1", 714, 56},
			{UndeadarmyModFeatures.RUINY_2, "masneruinyundead22", 714, 63},
			{UndeadarmyModFeatures.NAJWIEKSZAWIEZA, "najwiekszawiezaundead", 714, 63}};
	/**
	 * At 714 per million this gives 71.4 expected successes per counted run, so the day-0 band
	 * below spans about 42.8 to 100.
	 */
	private static final int CALLS = 100000;

	/** Runs the registered feature on the chunk at (-8, -8) for the calls (or until one places); answers how many placed. */
	@SuppressWarnings("unchecked")
	private static int generate(Object feature, ServerLevel level, long seed, int calls, boolean untilFirst) {
		Feature<Object> f = (Feature<Object>) ((RegistryObject<?>) feature).get();
		RandomSource random = RandomSource.m_216335_(seed);
		int placed = 0;
		// With untilFirst the loop ends right after the first success, so the answer is then 0 or
		// 1.
		for (int n = 0; n < calls && !(untilFirst && placed > 0); n++)
			if (f.m_142674_(new FeaturePlaceContext<>(level, new BlockPos(-8, 0, -8), random)))
				placed++;
		return placed;
	}

	@Test
	void featuresQueueTheirTemplateAndPlaceItOnTheServerThread() {
		for (Object[] row : FEATURES) {
			ServerLevel level = UndeadarmyTestSupport.overworld();
			List<StructureTemplate.Placement> placements = level.m_215082_().placements;
			assertEquals(1, generate(row[0], level, 7, CALLS, true), (String) row[1]);
			assertTrue(placements.isEmpty(), "queued, not placed during generation");
			// The list stays empty during generation; only after one server tick does the
			// placement appear in it.
			UndeadarmyTestSupport.tick(1);
			assertEquals(1, placements.size(), (String) row[1]);
			StructureTemplate.Placement p = placements.get(0);
			assertEquals(new ResourceLocation("undeadarmy", (String) row[1]), p.id());
			assertSame(level, p.level());
			assertEquals(row[3], p.pos().m_123342_(), (String) row[1]);
			assertTrue(p.pos().m_123341_() >= -8 && p.pos().m_123341_() < 8 && p.pos().m_123343_() >= -8 && p.pos().m_123343_() < 8);
		}
	}

	@Test
	void featuresKeepToTheirDimensionBaseBlockAndScaledChance() {
		for (Object[] row : FEATURES) {
			String name = (String) row[1];
			assertEquals(0, generate(row[0], UndeadarmyTestSupport.level(Level.f_46429_), 1, CALLS, false), name + " in the Nether");
			assertEquals(0, generate(row[0], UndeadarmyTestSupport.level(Level.f_46430_), 1, CALLS, false), name + " in the End");
			ServerLevel level = UndeadarmyTestSupport.overworld();
			level.reset();
			assertEquals(0, generate(row[0], level, 1, CALLS, false), name + " without grass");
			level = UndeadarmyTestSupport.overworld();
			// Chance per million times CALLS over a million; for pokoj2, 1250 × 100000 / 1e6 =
			// 125, so day 0 accepts 76 to 174.
			double expected = (int) row[2] * (double) CALLS / 1e6;
			int normal = generate(row[0], level, 1, CALLS, false);
			assertTrue(normal > expected * 0.6 && normal < expected * 1.4, name + " day 0: " + normal + " of " + expected);
			level.setDayTime(10 * 24000L);
			level.setDifficulty(Difficulty.HARD);
			int hard = generate(row[0], level, 2, CALLS, false);
			// Accepts 1.4 to 2.6 times the day-0 expectation, that is 70% to 130% of double; for
			// pokoj2, 176 to 324.
			assertTrue(hard > expected * 1.4 && hard < expected * 2.6, name + " factor 2: " + hard + " of " + 2 * expected);
			UndeadarmyTestSupport.tick(1);
			// Holds only if the list was empty before the day-0 run, since both counted runs add
			// their successes to it.
			assertEquals(normal + hard, level.m_215082_().placements.size());
		}
	}
}
