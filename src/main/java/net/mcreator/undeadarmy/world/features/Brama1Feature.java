/*
 * Rolls a difficulty-scaled chance to put the "undeadarmy:brama1" template on a qualifying surface
 * block near the call's origin. The place method picks the position, mirror, rotation and seed
 * from the context random and passes them to schedulePlacement. schedulePlacement does not paste
 * anything itself. It hands a task to UndeadarmyMod.scheduleStructurePlacement, and that task
 * pastes the template later.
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

public class Brama1Feature extends Feature<NoneFeatureConfiguration> {
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	private final List<Block> base_blocks = List.of(Blocks.f_50440_);

	public Brama1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Returns true once a placement is queued, not once the template is pasted, so a true result
	 * does not prove that blocks were placed.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		boolean anyPlaced = false;
		// The threshold is 714 times the scale factor, rounded and capped at 1000000, the bound
		// given to the draw on the right. A factor of 1.5 gives 1071, so a larger factor lets this
		// test pass more often.
		if (Math.min(1000000L, Math.round(714d * UndeadarmyDifficultyScaling.getScaleFactor(context.m_159774_().m_6018_()))) >= context.m_225041_().m_188503_(1000000) + 1) {
			for (int attempt = 0, count = (context.m_225041_().m_188503_(1) + 1); attempt < count; attempt++) {
				{
					int i = context.m_159777_().m_123341_() + context.m_225041_().m_188503_(16);
					int k = context.m_159777_().m_123343_() + context.m_225041_().m_188503_(16);
					// Subtracting 1 moves from the OCEAN_FLOOR_WG height to the top block itself,
					// so a height of 70 checks y 69.
					int j = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, i, k) - 1;
					if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(i, j, k)).m_60734_())) {
						// The origin goes one block below the checked block, which is y 68 in that
						// example.
						BlockPos spawnTo = new BlockPos(i, j - 1, k);
						Mirror mirror = Mirror.values()[context.m_225041_().m_188503_(2)];
						Rotation rotation = Rotation.values()[context.m_225041_().m_188503_(3)];
						long placementSeed = context.m_225041_().m_188505_();
						ResourceKey<Level> dimensionKey = context.m_159774_().m_6018_().m_46472_();
						schedulePlacement(dimensionKey, spawnTo, mirror, rotation, placementSeed);
						anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}

	private static void schedulePlacement(ResourceKey<Level> dimensionKey, BlockPos spawnTo, Mirror mirror, Rotation rotation, long placementSeed) {
		UndeadarmyMod.scheduleStructurePlacement(() -> {
			// The level is looked up by its key only when the task runs; if the server has no such
			// level, nothing is placed.
			ServerLevel level = ServerLifecycleHooks.getCurrentServer().m_129880_(dimensionKey);
			if (level == null)
				return;
			StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("undeadarmy", "brama1"));
			// Rebuilding the random from placementSeed keeps the template's random parts tied to
			// the draw made during generation.
			StructurePlaceSettings settings = new StructurePlaceSettings().m_74377_(mirror).m_74379_(rotation).m_230324_(RandomSource.m_216335_(placementSeed)).m_74383_(BlockIgnoreProcessor.f_74046_)
					.m_74392_(false);
			template.m_230328_(level, spawnTo, spawnTo, settings, level.m_213780_(), 2);
		});
	}
}
