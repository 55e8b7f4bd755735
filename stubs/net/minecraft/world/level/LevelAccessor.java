// Stand-in of the host (Minecraft 1.20.1 / Forge 47): what the mod reads and writes on any level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    int m_6924_(Heightmap.Types type, int x, int z);

    int m_46803_(BlockPos pos);

    boolean m_7967_(Entity entity);

    RandomSource m_213780_();

    Difficulty m_46791_();

    DifficultyInstance m_6436_(BlockPos pos);
}
