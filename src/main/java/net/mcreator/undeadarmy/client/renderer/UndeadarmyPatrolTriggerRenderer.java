/*
 * Supplies a renderer for the patrol trigger entity. The render override neither draws nor calls
 * the superclass, so nothing from the base render runs either.
 */
package net.mcreator.undeadarmy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.undeadarmy.entity.UndeadarmyPatrolTriggerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer that draws nothing.
 */
public class UndeadarmyPatrolTriggerRenderer extends EntityRenderer<UndeadarmyPatrolTriggerEntity> {
    public UndeadarmyPatrolTriggerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(UndeadarmyPatrolTriggerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Works, but stays invisible, so it leaves nothing on the screen.
    }

    @Override
    public ResourceLocation m_5478_(UndeadarmyPatrolTriggerEntity entity) {
        // The pig texture is returned only to satisfy the override. m_7392_ above never draws with
        // it.
        return new ResourceLocation("minecraft", "textures/entity/pig/pig.png");
    }
}
