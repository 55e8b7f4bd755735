// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a world generation feature.
package net.minecraft.world.level.levelgen.feature;

public abstract class Feature<FC> {
    /** The codec is not used here. */
    public Feature(Object codec) {
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
