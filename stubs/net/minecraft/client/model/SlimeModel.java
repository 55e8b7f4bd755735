// Stand-in of the host (Minecraft 1.20.1 / Forge 47): slime model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SlimeModel<T extends Entity> extends EntityModel<T> {
    public SlimeModel(ModelPart root) {
        super(root);
    }
}
