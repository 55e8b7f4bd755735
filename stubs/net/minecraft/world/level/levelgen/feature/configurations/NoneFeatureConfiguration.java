// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the empty feature configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration {
    /** Stands in for the codec. */
    public static final NoneFeatureConfiguration f_67815_ = new NoneFeatureConfiguration();
}
