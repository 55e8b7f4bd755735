// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the vanilla banner pattern the mod names.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BannerPatterns {
    public static final ResourceKey<BannerPattern> f_222722_ = ResourceKey.m_135785_(
            ResourceKey.m_135788_(new ResourceLocation("banner_pattern")), new ResourceLocation("minecraft", "captain_pattern"));
}
