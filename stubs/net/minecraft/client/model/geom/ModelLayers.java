// Stand-in of the host (Minecraft 1.20.1 / Forge 47): model layer ids the mod names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = of("player", "main");
    public static final ModelLayerLocation f_171164_ = of("player", "inner_armor");
    public static final ModelLayerLocation f_171165_ = of("player", "outer_armor");
    public static final ModelLayerLocation f_171187_ = of("horse_armor", "main");
    public static final ModelLayerLocation f_171225_ = of("zombie_horse", "main");
    public static final ModelLayerLocation f_171237_ = of("skeleton_horse", "main");
    public static final ModelLayerLocation f_171241_ = of("slime", "main");

    /**
     * Unlike the real class, this records nothing and so never rejects a duplicate layer.
     */
    private static ModelLayerLocation of(String model, String layer) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer);
    }
}
