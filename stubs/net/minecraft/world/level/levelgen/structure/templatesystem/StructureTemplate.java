// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a structure template; the template files (art) are not shipped, so placing records where and how.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
    public record Placement(ResourceLocation id, ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, int flags) {
    }

    public final ResourceLocation id;
    private final List<Placement> log;

    StructureTemplate(ResourceLocation id, List<Placement> log) {
        this.id = id;
        this.log = log;
    }

    public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        log.add(new Placement(id, level, pos, pivot, settings, flags));
        return true;
    }
}
