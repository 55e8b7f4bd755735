// Stand-in of the host (Minecraft 1.20.1 / Forge 47): baked model layers.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) {
        return new ModelPart(layer);
    }
}
