/*
 * Decides during feature placement, with a difficulty-scaled chance, whether to queue the
 * undeadarmy:nbtduzawieza12 template on a nearby column whose block just under the OCEAN_FLOOR_WG
 * height is in base_blocks. Unlike the ruin feature, it always uses Mirror.NONE and Rotation.NONE.
 * It also uses a different BlockIgnoreProcessor constant and a base threshold of 1072. m_142674_
 * passes only plain values to schedulePlacement, which wraps them in a task for
 * UndeadarmyMod.scheduleStructurePlacement to place later.
 */
package net.mcreator.undeadarmy.world.features;

import java.util.List;
import java.util.Set;

import net.mcreator.undeadarmy.UndeadarmyMod;
import net.mcreator.undeadarmy.world.UndeadarmyDifficultyScaling;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Wiezaduza1Feature extends Feature<NoneFeatureConfiguration> {
    /**
     * m_142674_ returns false at once for any level whose key is not in this set.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
    /**
     * The block under the column's height must be one of these for an attempt to succeed.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_);

    public Wiezaduza1Feature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
            return false;

        // Set once any attempt queues a task; it says nothing about whether the deferred placement
        // later finds its level.
        boolean anyPlaced = false;

        // Spawn chance out of 1,000,000, scaled by difficulty
        long scaledThreshold = Math.min(1_000_000,
                Math.round(1072 * UndeadarmyDifficultyScaling.getScaleFactor(context.m_159774_().m_6018_()))
        );

        // With factor 1.0 the threshold is 1072; with factor 1.5 it is round(1608.0) = 1608;
        // Math.min holds it at 1,000,000 once the factor passes about 932.8.
        if (context.m_225041_().m_188503_(1_000_000) + 1 <= scaledThreshold) {
            int count = context.m_225041_().m_188503_(1) + 1;
            // Attempts are independent: each picks a column, and a failed ground check only skips
            // that attempt.
            for (int attempt = 0; attempt < count; attempt++) {
                int i = context.m_159777_().m_123341_() + context.m_225041_().m_188503_(16);
                int k = context.m_159777_().m_123343_() + context.m_225041_().m_188503_(16);
                // One below the height value; spawnTo uses this same y, so the template origin is
                // the checked block.
                int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k) - 1;

                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(i, j + 0, k);
                    // Orientation is fixed, so the tower is always placed unmirrored and
                    // unrotated; no draws are spent on mirror or rotation before the seed.
                    Mirror mirror = Mirror.NONE;
                    Rotation rotation = Rotation.NONE;
                    // This drawn value later seeds the RandomSource in the placement settings.
                    long seed = context.m_225041_().m_188505_();
                    ResourceKey<Level> dimensionKey = context.m_159774_().m_6018_().m_46472_();
                    schedulePlacement(dimensionKey, spawnTo, mirror, rotation, seed);
                    anyPlaced = true;
                }
            }
        }

        return anyPlaced;
    }

    /**
     * The lambda resolves the ServerLevel by key when it runs and returns early if that lookup
     * yields null. Otherwise it loads the template and places it at spawnTo with the captured
     * orientation and seed.
     */
    private static void schedulePlacement(ResourceKey<Level> dimensionKey, BlockPos spawnTo, Mirror mirror, Rotation rotation, long seed) {
        UndeadarmyMod.scheduleStructurePlacement(() -> {
            ServerLevel level = ServerLifecycleHooks.getCurrentServer().m_129880_(dimensionKey);
            if (level == null) return;
            StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("undeadarmy", "nbtduzawieza12"));
            StructurePlaceSettings settings = new StructurePlaceSettings().m_74377_(mirror).m_74379_(rotation)
                    .m_230324_(RandomSource.m_216335_(seed)).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false);
            // The origin and the second position argument are both spawnTo.
            template.m_230328_(level, spawnTo, spawnTo, settings, level.m_213780_(), 2);
        });
    }
}
