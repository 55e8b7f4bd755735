/*
 * Spawns undead patrol groups and smaller reinforcement waves around an origin on the server
 * level. A patrol's size grows with the difficulty scale factor, and group members are placed
 * along a random walk on the surface heightmap, each a random type from a shared pool. Every
 * spawned mob and horse is marked lifetime-limited through the combat events class. In groups
 * large enough, one member becomes a captain with extra health and a banner helmet, and any member
 * may be mounted on a horse that may wear armour.
 */
package net.mcreator.undeadarmy.world;

import java.util.List;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.RegistryObject;

/**
 * The spawn side of undead patrols.  Builds a group of undead around an
 * origin point, optionally mounted and led by a captain, and also exposes a
 * smaller reinforcement spawn.
 */
public final class UndeadarmyPatrolLogic {

	/**
	 * Group size bounds are interpolated between the BASE pair at scale factor 1 and the CAPPED
	 * pair at the maximum factor.
	 */
	private static final int BASE_MIN_SIZE = 2;
	private static final int BASE_MAX_SIZE = 5;
	private static final int CAPPED_MIN_SIZE = 8;
	private static final int CAPPED_MAX_SIZE = 12;
	private static final int CAPTAIN_MIN_GROUP_SIZE = 7;
	private static final int MOUNT_CHANCE_PERCENT = 20;
	private static final double CAPTAIN_HEALTH_MULTIPLIER = 1.5;
	/**
	 * Once the population check reports this cap within the radius of the origin, the current
	 * patrol stops spawning.
	 */
	private static final int PATROL_POPULATION_CAP = 40;
	private static final double PATROL_POPULATION_RADIUS = 64.0;

	/**
	 * Patrols and reinforcements both draw uniformly from this pool, so adding an entry changes
	 * both.
	 */
	private static final List<RegistryObject<? extends EntityType<? extends Mob>>> PATROL_POOL = List.of(UndeadarmyModEntities.ZOMBIEKNIGHT_1, UndeadarmyModEntities.ZOMBIEVRUTE_1,
			UndeadarmyModEntities.ZOMBIERANGER_1, UndeadarmyModEntities.ZOMBIERANGER_2, UndeadarmyModEntities.ZOMBIETANK, UndeadarmyModEntities.ZOMBIEGUARD_1,
			UndeadarmyModEntities.ZOMBIEMAGE, UndeadarmyModEntities.ZOMBIEASSASSIN, UndeadarmyModEntities.ZOMBIEPEASANT, UndeadarmyModEntities.ZOMBIELUMBERJACK,
			UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC, UndeadarmyModEntities.ZOMBIEALCHEMIST);

	private UndeadarmyPatrolLogic() {
	}

	public static void spawnPatrolGroupAt(ServerLevel level, BlockPos origin) {
		RandomSource random = level.m_213780_();
		BlockPos.MutableBlockPos pos = origin.m_122032_();
		// t is 0 at scale factor 1 and 1 at MAX_FACTOR. At t = 0.5, minSize = round(2 + 3) = 5 and
		// maxSize = round(5 + 3.5) = 9, since Math.round rounds the half up.
		double t = (UndeadarmyDifficultyScaling.getScaleFactor(level) - 1.0) / (UndeadarmyDifficultyScaling.MAX_FACTOR - 1.0);
		int minSize = (int) Math.round(BASE_MIN_SIZE + (CAPPED_MIN_SIZE - BASE_MIN_SIZE) * t);
		int maxSize = (int) Math.round(BASE_MAX_SIZE + (CAPPED_MAX_SIZE - BASE_MAX_SIZE) * t);
		// The bound is maxSize - minSize + 1, so both ends are reachable. At t = 0 the size is 2
		// to 5.
		int groupSize = minSize + random.m_188503_(maxSize - minSize + 1);
		// Only groups of 7 or more get a captain index in [0, groupSize). If that slot is skipped
		// or the cap breaks the loop first, the patrol has no captain.
		int captainIndex = groupSize >= CAPTAIN_MIN_GROUP_SIZE ? random.m_188503_(groupSize) : -1;

		for (int i = 0; i < groupSize; i++) {
			// The cap is checked before every member, so a patrol can end partway through.
			if (UndeadarmyCombatEvents.isPopulationCapped(level, origin, PATROL_POPULATION_RADIUS, PATROL_POPULATION_CAP))
				break;
			// Only y is snapped to the surface at the walk's current x/z. The walk itself stays at
			// y 0 offset.
			pos.m_142448_(level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_()));

			EntityType<? extends Mob> type = PATROL_POOL.get(random.m_188503_(PATROL_POOL.size())).get();

			// A blocked spot moves the walk and uses up this slot without a retry, so blocked
			// terrain gives smaller patrols.
			if (!level.m_45772_(type.m_20585_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5))) {
				// Each axis steps by the difference of two draws in 0..4, giving -4..4 with 0 the
				// most likely.
				pos.m_122184_(random.m_188503_(5) - random.m_188503_(5), 0, random.m_188503_(5) - random.m_188503_(5));
				continue;
			}

			Mob mob = type.m_20615_(level);
			if (mob != null) {
				mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, random.m_188501_() * 360.0f, 0.0f);
				mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);
				UndeadarmyCombatEvents.markLifetimeLimited(mob);
				// Captain changes are applied before the mob is added to the level.
				if (i == captainIndex)
					markAsCaptain(mob);
				level.m_7967_(mob);

				// Mounting has a 20% chance per member, and the captain can be mounted too.
				if (random.m_188503_(100) < MOUNT_CHANCE_PERCENT) {
					EntityType<? extends AbstractHorse> horseType = random.m_188499_() ? EntityType.f_20502_ : EntityType.f_20525_;
					AbstractHorse horse = horseType.m_20615_(level);
					if (horse != null) {
						horse.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, mob.m_146908_(), 0.0f);
						horse.m_6518_(level, level.m_6436_(pos), MobSpawnType.EVENT, null, null);
						horse.m_30651_(true);
						UndeadarmyCombatEvents.markLifetimeLimited(horse);
						maybeEquipHorseArmor(horse, random);
						level.m_7967_(horse);
						// Both the rider and the horse are already in the level before the mob
						// mounts.
						mob.m_7998_(horse, true);
					}
				}
			}

			// Steps are cumulative from the last position, so later members drift farther from the
			// origin.
			pos.m_122184_(random.m_188503_(5) - random.m_188503_(5), 0, random.m_188503_(5) - random.m_188503_(5));
		}
	}

	private static final List<Item> HORSE_ARMOR_POOL = List.of(Items.f_42654_, Items.f_42651_,
			Items.f_42652_, Items.f_42653_);
	private static final int HORSE_ARMOR_CHANCE_PERCENT = 25;

	private static void maybeEquipHorseArmor(AbstractHorse horse, RandomSource random) {
		// A mounted horse gets armour 25% of the time, a uniform pick from the four pool items.
		if (random.m_188503_(100) < HORSE_ARMOR_CHANCE_PERCENT) {
			Item armor = HORSE_ARMOR_POOL.get(random.m_188503_(HORSE_ARMOR_POOL.size()));
			horse.m_8061_(EquipmentSlot.CHEST, new ItemStack(armor));
			// A zero drop chance for the slot keeps the armour from dropping.
			horse.m_21409_(EquipmentSlot.CHEST, 0.0f);
		}
	}

	/**
	 * Marks a patrol member as the squad captain: a persistent-data flag,
	 * bumped max health (healed to full) and a banner on its head that is
	 * never dropped.
	 */
	private static void markAsCaptain(Mob mob) {
		mob.getPersistentData().m_128379_(UndeadarmyCombatEvents.CAPTAIN_TAG, true);
		AttributeInstance maxHealth = mob.m_21051_(Attributes.f_22276_);
		if (maxHealth != null) {
			// The value is scaled by 1.5, so 20 becomes 30, and health is then refilled to the new
			// maximum so the captain does not spawn wounded.
			maxHealth.m_22100_(maxHealth.m_22115_() * CAPTAIN_HEALTH_MULTIPLIER);
			mob.m_21153_(mob.m_21233_());
		}
		mob.m_8061_(EquipmentSlot.HEAD, createCaptainBanner());
		mob.m_21409_(EquipmentSlot.HEAD, 0.0f);
	}

	private static ItemStack createCaptainBanner() {
		ItemStack banner = new ItemStack(Items.f_42673_);
		CompoundTag blockEntityTag = new CompoundTag();
		// One white pattern layer goes under "Patterns" inside "BlockEntityTag", which is the item
		// NBT that banners read for their patterns.
		blockEntityTag.m_128365_("Patterns", new BannerPattern.Builder().m_222705_(BannerPatterns.f_222722_, DyeColor.WHITE).m_58587_());
		banner.m_41700_("BlockEntityTag", blockEntityTag);
		return banner;
	}

	/**
	 * Drops a small reinforcement wave near a point in the world.
	 */
	public static void spawnReinforcements(ServerLevel level, BlockPos origin, int count) {
		RandomSource random = level.m_213780_();
		BlockPos.MutableBlockPos pos = origin.m_122032_();
		for (int i = 0; i < count; i++) {
			// Each offset is taken afresh from the origin in -6..6 per axis, so reinforcements
			// cluster around it rather than walking away.
			pos.m_122154_(origin, random.m_188503_(7) - random.m_188503_(7), 0, random.m_188503_(7) - random.m_188503_(7));
			pos.m_142448_(level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.m_123341_(), pos.m_123343_()));
			EntityType<? extends Mob> type = PATROL_POOL.get(random.m_188503_(PATROL_POOL.size())).get();
			// A blocked spot is skipped with no retry, so fewer than count mobs can appear. A
			// count of 0 or less spawns none.
			if (!level.m_45772_(type.m_20585_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5)))
				continue;
			Mob mob = type.m_20615_(level);
			if (mob != null) {
				mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, random.m_188501_() * 360.0f, 0.0f);
				mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.MOB_SUMMONED, null, null);
				UndeadarmyCombatEvents.markLifetimeLimited(mob);
				level.m_7967_(mob);
				// Twelve particles are sent at chest height to mark each arrival.
				level.m_8767_(ParticleTypes.f_123746_, mob.m_20185_(), mob.m_20186_() + 1.0, mob.m_20189_(), 12, 0.3, 0.5, 0.3, 0.02);
			}
		}
	}
}
