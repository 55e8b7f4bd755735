// Stand-in of the host (Minecraft 1.20.1 / Forge 47): model part; keeps the layer it was baked from.
package net.minecraft.client.model.geom;

public class ModelPart {
    public final ModelLayerLocation layer;

    public ModelPart(ModelLayerLocation layer) {
        this.layer = layer;
    }
}
