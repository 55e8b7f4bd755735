// Stand-in of the host (Minecraft 1.20.1 / Forge 47): entity model; keeps its root part and hands its tint to the buffer.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        buffer.color(r, g, b, a);
    }

    public void m_102624_(EntityModel<T> other) {
    }
}
