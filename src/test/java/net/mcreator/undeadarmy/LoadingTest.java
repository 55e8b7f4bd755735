/*
 * Checks that the mod loads consistently once StandInHost.boot() has run. Registry holder fields
 * must match registry contents, spawned mobs must carry their own class's attributes, spawn rules
 * must respond to time of day and difficulty, the creative tab must list every item in a set
 * order, every entity type needs a renderer, the English lang file must name every id, and every
 * JSON resource must parse. Most tests boot directly or through a level helper; the JSON check
 * instead drives a small recursive parser through the static src and pos fields.
 */
package net.mcreator.undeadarmy;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.mcreator.undeadarmy.client.renderer.UndeadarmyUndeadHorseRenderer;
import net.mcreator.undeadarmy.init.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
	/** The 15 mob types that get attributes and an init(). */
	private static List<EntityType<?>> mobTypes() {
		// Booting comes first because the get() calls below need the mod's entries registered.
		StandInHost.boot();
		return List.of(UndeadarmyModEntities.ZOMBIEKNIGHT_1.get(), UndeadarmyModEntities.ZOMBIEVRUTE_1.get(), UndeadarmyModEntities.ZOMBIERANGER_1.get(),
				UndeadarmyModEntities.ZOMBIERANGER_2.get(), UndeadarmyModEntities.ZOMBIETANK.get(), UndeadarmyModEntities.ZOMBIEGUARD_1.get(), UndeadarmyModEntities.BULLLET.get(),
				UndeadarmyModEntities.ZOMBIEMAGE.get(), UndeadarmyModEntities.UNDEADKING.get(), UndeadarmyModEntities.ZOMBIEASSASSIN.get(), UndeadarmyModEntities.ZOMBIEPEASANT.get(),
				UndeadarmyModEntities.ZOMBIELUMBERJACK.get(), UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(), UndeadarmyModEntities.PATROL_TRIGGER.get(),
				UndeadarmyModEntities.ZOMBIEALCHEMIST.get());
	}

	/** Paths of the mod's entries in a registry. */
	@SuppressWarnings("unchecked")
	private static Set<String> ids(Object registry) {
		ForgeRegistry<Object> reg = (ForgeRegistry<Object>) registry;
		Set<String> out = new TreeSet<>();
		for (Object v : reg.getValues())
			if (reg.getKey(v).toString().startsWith("undeadarmy:"))
				out.add(reg.getKey(v).m_135815_());
		return out;
	}

	@Test
	@SuppressWarnings("unchecked")
	void registersAnswerAfterRegistryEvents() throws Exception {
		StandInHost.boot();
		// Expected holder-field counts per class: 1 block, 28 items, 19 entity types, 7 features
		// and 1 creative tab.
		Object[][] cases = { { UndeadarmyModBlocks.class, ForgeRegistries.BLOCKS, 1 }, { UndeadarmyModItems.class, ForgeRegistries.ITEMS, 28 },
				{ UndeadarmyModEntities.class, ForgeRegistries.ENTITY_TYPES, 19 }, { UndeadarmyModFeatures.class, ForgeRegistries.FEATURES, 7 },
				{ UndeadarmyModTabs.class, ForgeRegistry.forKey(Registries.f_279569_), 1 } };
		for (Object[] c : cases) {
			ForgeRegistry<Object> reg = (ForgeRegistry<Object>) c[1];
			Set<String> fields = new TreeSet<>();
			// getFields() returns only public fields, and f.get(null) reads them as statics; each
			// RegistryObject found must resolve to the very id it was declared with.
			for (Field f : ((Class<?>) c[0]).getFields())
				if (f.get(null) instanceof RegistryObject<?> o) {
					assertEquals(o.getId(), reg.getKey(o.get()), o.getId().toString());
					fields.add(o.getId().m_135815_());
				}
			assertEquals(c[2], fields.size(), c[0].toString());
			// Beyond the count, the field ids must equal the registry's undeadarmy ids, so an
			// entry registered without a holder field, or a holder whose entry is missing, fails
			// here.
			assertEquals(ids(reg), fields);
		}
	}

	/** Each host-made mob carries the values of its class's own createAttributes(); an attribute the set lacks, it lacks too. */
	@Test
	void attributeSetsPerMobType() throws Exception {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		for (EntityType<?> type : mobTypes()) {
			LivingEntity mob = (LivingEntity) type.m_20615_(level);
			// Expected values come from calling the runtime class's public static
			// createAttributes() by reflection, so a type in mobTypes() whose class lacks that
			// method fails with an exception rather than a mismatch.
			AttributeMap own = new AttributeMap(((AttributeSupplier.Builder) mob.getClass().getMethod("createAttributes").invoke(null)).m_22265_());
			for (Attribute a : List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_)) {
				AttributeInstance expected = own.m_22146_(a), actual = mob.m_21051_(a);
				// A missing instance on either side compares as null, so an attribute absent from
				// the class's own set must also be absent on the spawned mob.
				assertEquals(expected == null ? null : expected.m_22135_(), actual == null ? null : actual.m_22135_(), type + " " + a);
			}
		}
		// The loop only checks agreement with createAttributes(), so these three figures pin the
		// tank, mage and king to absolute values.
		assertEquals(100, ((Mob) UndeadarmyModEntities.ZOMBIETANK.get().m_20615_(level)).m_21233_());
		assertEquals(10, ((Mob) UndeadarmyModEntities.ZOMBIEMAGE.get().m_20615_(level)).m_21233_());
		assertEquals(150, ((Mob) UndeadarmyModEntities.UNDEADKING.get().m_20615_(level)).m_21233_());
	}

	@Test
	void commonSetupSpawnRulesAndDungeonWeights() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		// overworld() lays grass at y 63, so y 64 stands on it while y 80 has only air below.
		BlockPos ground = new BlockPos(0, 64, 0), air = new BlockPos(0, 80, 0);
		for (EntityType<?> type : mobTypes()) {
			String n = type.toString();
			// Each pass resets the time to 18000 because the previous pass leaves it at 6000; in
			// the 24000-tick day 18000 is night and 6000 is midday.
			level.setDayTime(18000);
			assertTrue(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, ground, level.m_213780_()), n);
			assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, air, level.m_213780_()), n);
			level.setDifficulty(Difficulty.PEACEFUL);
			assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, ground, level.m_213780_()), n);
			// Difficulty goes back to NORMAL before the daytime check, so that check can only fail
			// on time.
			level.setDifficulty(Difficulty.NORMAL);
			level.setDayTime(6000);
			assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, ground, level.m_213780_()), n);
			// The patrol trigger is the one listed type whose dungeon weight is not checked; every
			// other type must have 180.
			if (type != UndeadarmyModEntities.PATROL_TRIGGER.get())
				assertEquals(180, DungeonHooks.MOBS.get(type), n);
		}
	}

	@Test
	void creativeTabTitleIconAndItems() {
		StandInHost.boot();
		CreativeModeTab tab = UndeadarmyModTabs.UNDEAD_ARMY_TAB.get();
		// The title is compared as the text of its translation key.
		assertEquals("itemGroup.undeadarmy.undead_army", tab.getDisplayName().getString());
		assertSame(UndeadarmyModItems.UNDEADKING_SPAWN_EGG.get(), tab.getIconItem().m_41720_());
		StringBuilder items = new StringBuilder();
		// Each stack's registry path, with _spawn_egg removed, is appended with a trailing space,
		// so zombietank_spawn_egg gives "zombietank ". The expected string then pins both order
		// and membership, and its 28 names match the 28 item holders counted earlier.
		StandInHost.TAB_CONTENTS.get(tab).forEach(s -> items.append(((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getKey(s.m_41720_()).m_135815_().replace("_spawn_egg", "")).append(' '));
		assertEquals("rottenblock zombieknight_1 zombievrute_1 zombieranger_1 zombieranger_2 zombietank zombieguard_1 zombiemage zombieassassin zombiepeasant "
				+ "zombielumberjack zombieroyallumberjac zombiealchemist undeadking bulllet patrol_trigger wand tears spell tearss_sword tearss_pickaxe tearss_axe "
				+ "tearss_shovel tearss_hoe unded_armor_helmet unded_armor_chestplate unded_armor_leggings unded_armor_boots ", items.toString());
	}

	@Test
	void renderersForEveryModTypeAndUndeadHorses() {
		ServerLevel level = UndeadarmyTestSupport.overworld();
		for (String id : ids(ForgeRegistries.ENTITY_TYPES)) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("undeadarmy", id));
			EntityRenderer<?> r = StandInHost.RENDERERS.get(type);
			assertNotNull(r, id);
			// each type has its own renderer class, projectiles the item renderer
			String own = type.m_20615_(level).getClass().getSimpleName().replace("Entity", "Renderer");
			assertEquals(own.contains("Projectile") || own.startsWith("Spell") ? "ThrownItemRenderer" : own, r.getClass().getSimpleName(), id);
		}
		// The two vanilla types that the render test draws as zombie and skeleton horses must also
		// use the mod's horse renderer.
		assertInstanceOf(UndeadarmyUndeadHorseRenderer.class, StandInHost.RENDERERS.get(EntityType.f_20502_));
		assertInstanceOf(UndeadarmyUndeadHorseRenderer.class, StandInHost.RENDERERS.get(EntityType.f_20525_));
		assertInstanceOf(ThrownItemRenderer.class, StandInHost.RENDERERS.get(UndeadarmyModEntities.SPELL.get()));
	}

	@Test
	void langNamesEveryRegisteredId() throws Exception {
		StandInHost.boot();
		String lang = Files.readString(Path.of("src/main/resources/assets/undeadarmy/lang/en_us.json"));
		Set<String> keys = new HashSet<>();
		// The pattern captures a quoted string, escapes included, only when a colon follows, so it
		// collects keys (nested ones too) and skips values: in "item.undeadarmy.wand": "Wand" only
		// the first string is kept.
		for (Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:").matcher(lang); m.find();)
			keys.add(m.group(1));
		assertTrue(keys.contains("itemGroup.undeadarmy.undead_army"));
		Object[][] kinds = { { "block", ForgeRegistries.BLOCKS }, { "item", ForgeRegistries.ITEMS }, { "entity", ForgeRegistries.ENTITY_TYPES } };
		for (Object[] k : kinds)
			for (String id : ids(k[1]))
				assertTrue(keys.contains(k[0] + ".undeadarmy." + id), k[0] + ".undeadarmy." + id);
	}

	@Test
	void everyJsonResourceParses() throws Exception {
		List<Path> files;
		try (Stream<Path> s = Files.walk(Path.of("src/main/resources"))) {
			files = s.filter(p -> p.toString().endsWith(".json") || p.toString().endsWith(".mcmeta")).toList();
		}
		// The paths are relative to the working directory, so this lower bound catches a walk that
		// finds too few files.
		assertTrue(files.size() >= 23, "lang, 21 world generation files, spawns");
		for (Path p : files) {
			// The parser reads the static src and pos fields, so both are reset before each file.
			src = Files.readString(p);
			pos = 0;
			assertDoesNotThrow(() -> {
				value();
				ws();
				// After the top value and any trailing whitespace, leftover text fails the file;
				// {}x, for example, stops at 2.
				if (pos != src.length())
					throw new IllegalStateException("trailing text at " + pos);
			}, p.toString());
		}
	}

	/**
	 * Accepts the three keywords and numbers with an optional minus, fraction and exponent; a
	 * leading + is rejected.
	 */
	private static final Pattern LITERAL = Pattern.compile("true|false|null|-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?");
	private static String src;
	private static int pos;

	/** A plain JSON syntax check: throws at the first fault. */
	private static void value() {
		ws();
		// charAt past the end throws StringIndexOutOfBoundsException, which assertDoesNotThrow
		// also reports, so truncated input fails without an explicit bounds check.
		char c = src.charAt(pos);
		if (c == '{' || c == '[') {
			char end = c == '{' ? '}' : ']';
			pos++;
			ws();
			// An empty container closes at once; without this step, [] would try to read a value
			// starting at ] and fail.
			if (src.charAt(pos) == end) {
				pos++;
				return;
			}
			// Each pass reads an object's key and colon, then a value, then consumes one
			// character: a comma loops again, and anything else ends the loop and must be the
			// closing bracket. For [1,2] the second pass consumes ] and succeeds, [1 2] fails on
			// the consumed 2, and [1,] fails inside value() at ].
			do {
				if (c == '{') {
					ws();
					string();
					ws();
					if (src.charAt(pos++) != ':')
						throw new IllegalStateException("':' expected at " + pos);
				}
				value();
				ws();
			} while (src.charAt(pos++) == ',');
			if (src.charAt(pos - 1) != end)
				throw new IllegalStateException(end + " expected at " + pos);
		} else if (c == '"') {
			string();
		} else {
			Matcher m = LITERAL.matcher(src).region(pos, src.length());
			if (!m.lookingAt())
				throw new IllegalStateException("value expected at " + pos);
			pos = m.end();
		}
	}

	/**
	 * Moves past the opening quote and then to the next unescaped quote. A backslash skips the
	 * character after it without checking it, and a missing closing quote runs off the end and
	 * throws.
	 */
	private static void string() {
		if (src.charAt(pos++) != '"')
			throw new IllegalStateException("string expected at " + pos);
		for (char c; (c = src.charAt(pos++)) != '"';)
			if (c == '\\')
				pos++;
	}

	private static void ws() {
		// The only helper that bounds pos by the length, so trailing whitespace at the end of a
		// file never throws.
		while (pos < src.length() && Character.isWhitespace(src.charAt(pos)))
			pos++;
	}
}
