/*
 * Listens for block placement and summons an UndeadkingEntity when the placed block is
 * Blocks.f_50314_ on top of a T of ROTTENBLOCKs: two stacked below it plus one on each side of the
 * upper one, lined up along either x or z. On a match it spawns the king one block below the
 * placed position and then replaces all five structure blocks with Blocks.f_50016_ state. The
 * public overload runs the same check at given coordinates without any event.
 */
package net.mcreator.undeadarmy.procedures;

import javax.annotation.Nullable;

import net.mcreator.undeadarmy.entity.UndeadkingEntity;
import net.mcreator.undeadarmy.init.UndeadarmyModBlocks;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UndeadkingspawningProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Forwards the event together with the placed position's three integer coordinates,
		// widened to double.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Null stands in for the event, since this path runs without a block-place event.
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// The x-axis layout, for a placement at (10, 64, 5), requires f_50314_ at (10, 64, 5) and
		// ROTTENBLOCK at (10, 63, 5), (10, 62, 5), (11, 63, 5) and (9, 63, 5). Coordinates are
		// truncated with an (int) cast.
		if (world.m_8055_(new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0))).m_60734_() == Blocks.f_50314_
				&& world.m_8055_(new BlockPos((int) (x + 0), (int) (y - 1), (int) (z + 0))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()
				&& world.m_8055_(new BlockPos((int) (x + 0), (int) (y - 2), (int) (z + 0))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()
				&& world.m_8055_(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z + 0))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()
				&& world.m_8055_(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z + 0))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()) {
			// The spawn needs a ServerLevel, but the block replacement below runs on any
			// LevelAccessor.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new UndeadkingEntity(UndeadarmyModEntities.UNDEADKING.get(), _level);
				// The king is placed on the arm row at y - 1 with a random angle from 0 to 360.
				entityToSpawn.m_7678_(x, y - 1, z, world.m_213780_().m_188501_() * 360, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn) {
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				}
				world.m_7967_(entityToSpawn);
			}
			// Clearing follows the spawn, and each set uses flag 3, which causes a block update
			// and sends the change to clients.
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) (x - 1), (int) (y - 1), (int) z), Blocks.f_50016_.m_49966_(), 3);
		} else if (world.m_8055_(new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0))).m_60734_() == Blocks.f_50314_
				&& world.m_8055_(new BlockPos((int) (x + 0), (int) (y - 1), (int) (z + 0))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()
				&& world.m_8055_(new BlockPos((int) (x + 0), (int) (y - 2), (int) (z + 0))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()
				&& world.m_8055_(new BlockPos((int) (x + 0), (int) (y - 1), (int) (z + 1))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()
				&& world.m_8055_(new BlockPos((int) (x - 0), (int) (y - 1), (int) (z - 1))).m_60734_() == UndeadarmyModBlocks.ROTTENBLOCK.get()) {
			// Only the z-axis layout reaches this branch, with its arms at z + 1 and z - 1; when
			// both layouts match, the x-axis branch wins because it is tested first.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new UndeadkingEntity(UndeadarmyModEntities.UNDEADKING.get(), _level);
				entityToSpawn.m_7678_(x, y - 1, z, world.m_213780_().m_188501_() * 360, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn) {
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				}
				world.m_7967_(entityToSpawn);
			}
			world.m_7731_(new BlockPos((int) x, (int) y, (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) x, (int) (y - 1), (int) z), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) x, (int) (y - 2), (int) z), Blocks.f_50016_.m_49966_(), 3);
			// Only the arm blocks differ from the x-axis branch: they are cleared at z ± 1 rather
			// than x ± 1.
			world.m_7731_(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)), Blocks.f_50016_.m_49966_(), 3);
			world.m_7731_(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
