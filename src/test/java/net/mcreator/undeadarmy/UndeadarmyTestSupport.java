package net.mcreator.undeadarmy;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.StandInHost;

/**
 * Boots the mod once through the stand-in host and hands each test a fresh level.
 */
public final class UndeadarmyTestSupport {
	private UndeadarmyTestSupport() {
	}

	/** An empty level of the running server, at time 0 on normal, with a grass floor at y 63. */
	public static ServerLevel level(net.minecraft.resources.ResourceKey<Level> dimension) {
		ServerLevel level = StandInHost.boot().m_129880_(dimension);
		level.reset();
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 3);
		return level;
	}

	public static ServerLevel overworld() {
		return level(Level.f_46428_);
	}

	/** Spawns a mob the way the mod's own summons do: positioned, spawn finalised, added. */
	public static <T extends Mob> T spawn(EntityType<T> type, ServerLevel level, double x, double z) {
		T mob = type.m_20615_(level);
		mob.m_7678_(x, 64, z, 0, 0);
		mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
		level.m_7967_(mob);
		return mob;
	}

	public static ServerPlayer player(ServerLevel level, double x, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(x, 64, z, 0, 0);
		level.m_7967_(player);
		return player;
	}

	public static void tick(int n) {
		StandInHost.tick(n);
	}

	public static long count(ServerLevel level, Class<? extends Entity> type) {
		return level.m_6443_(type, new net.minecraft.world.phys.AABB(-1000, -100, -1000, 1000, 400, 1000), e -> true).size();
	}
}
