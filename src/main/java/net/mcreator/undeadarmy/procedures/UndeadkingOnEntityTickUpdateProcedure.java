/*
 * Each call rolls once to decide whether to summon a pair of minions beside the given position:
 * roughly 1% of calls place both at x + 1, z + 1, another 1% place both at x - 1, z - 1, and the
 * rest do nothing. spawnMinion builds one entity, positions it with a random angle up to 360, runs
 * m_6518_ with MOB_SUMMONED for Mob instances, then adds it to the world.
 */
package net.mcreator.undeadarmy.procedures;

import net.mcreator.undeadarmy.entity.Zombieguard1Entity;
import net.mcreator.undeadarmy.entity.Zombieknight1Entity;
import net.mcreator.undeadarmy.entity.ZombiemageEntity;
import net.mcreator.undeadarmy.entity.Zombieranger1Entity;
import net.mcreator.undeadarmy.entity.Zombieranger2Entity;
import net.mcreator.undeadarmy.entity.ZombietankEntity;
import net.mcreator.undeadarmy.entity.Zombievrute1Entity;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.level.LevelAccessor;

public class UndeadkingOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// spawnRoll chooses the branch: 0.005 takes the first, 0.015 the second, and 0.5 spawns
		// nothing, so about 98% of calls do nothing.
		double spawnRoll = Math.random();
		// typeRoll is drawn once per call, so both minions of a pair are always the same type.
		double typeRoll = Math.random();
		if (spawnRoll <= 0.01) {
			// Both minions of a pair get identical coordinates, so they start at the same spot.
			for (int index0 = 0; index0 < 2; index0++) {
				spawnMinion(world, x + 1, y + 0, z + 1, typeRoll);
			}
		} else if (spawnRoll <= 0.02) {
			for (int index1 = 0; index1 < 2; index1++) {
				spawnMinion(world, x - 1, y + 0, z - 1, typeRoll);
			}
		}
	}

	/**
	 * Only a ServerLevel spawns anything. typeRoll picks the type in bands of 0.1: seven zombie
	 * kinds at 10% each, and a bat for the remaining 30%.
	 */
	private static void spawnMinion(LevelAccessor world, double x, double y, double z, double typeRoll) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn;
			// Spawn different zombie/mob variants based on random value
			if (typeRoll <= 0.1) {
				entityToSpawn = new Zombieknight1Entity(
						UndeadarmyModEntities.ZOMBIEKNIGHT_1.get(),
						_level);
			} else if (typeRoll <= 0.2) {
				entityToSpawn = new Zombievrute1Entity(
						UndeadarmyModEntities.ZOMBIEVRUTE_1.get(),
						_level);
			} else if (typeRoll <= 0.3) {
				entityToSpawn = new Zombieranger1Entity(
						UndeadarmyModEntities.ZOMBIERANGER_1.get(),
						_level);
			} else if (typeRoll <= 0.4) {
				entityToSpawn = new Zombieranger2Entity(
						UndeadarmyModEntities.ZOMBIERANGER_2.get(),
						_level);
			} else if (typeRoll <= 0.5) {
				entityToSpawn = new ZombietankEntity(
						UndeadarmyModEntities.ZOMBIETANK.get(),
						_level);
			} else if (typeRoll <= 0.6) {
				entityToSpawn = new Zombieguard1Entity(
						UndeadarmyModEntities.ZOMBIEGUARD_1.get(),
						_level);
			} else if (typeRoll <= 0.7) {
				entityToSpawn = new ZombiemageEntity(
						UndeadarmyModEntities.ZOMBIEMAGE.get(), _level);
			} else {
				// Any typeRoll above 0.7 lands here, for example 0.85.
				entityToSpawn = new Bat(EntityType.f_20549_, _level);
			}

			// Configure and spawn the minion
			entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360, 0);
			// Only Mob instances receive the m_6518_ setup; anything else is added to the world
			// without it.
			if (entityToSpawn instanceof Mob _mobToSpawn) {
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			}
			// Adding comes last, so the entity enters the world already positioned and set up.
			world.m_7967_(entityToSpawn);
		}
	}
}
