/*
 * Draws the undead king as a humanoid model with an armor layer for its equipment. The model is
 * enlarged by VISUAL_SCALE and always uses one fixed texture.
 */
package net.mcreator.undeadarmy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.undeadarmy.entity.UndeadkingEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class UndeadkingRenderer extends HumanoidMobRenderer<UndeadkingEntity, HumanoidModel<UndeadkingEntity>> {
    /**
     * Applied equally on x, y and z in m_7546_, so the model is drawn at one and a half times its
     * normal width, height and depth.
     */
    private static final float VISUAL_SCALE = 1.5f;

    public UndeadkingRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.75f);
        // The armor layer gets two extra humanoid models, baked from layers f_171164_ and
        // f_171165_, plus the value returned by m_266367_.
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
    }

    @Override
    protected void m_7546_(UndeadkingEntity entity, PoseStack poseStack, float partialTickTime) {
        // Scaling the pose stack changes only how the model is drawn; nothing in this renderer
        // alters the entity's collision box.
        poseStack.m_85841_(VISUAL_SCALE, VISUAL_SCALE, VISUAL_SCALE);
    }

    @Override
    public ResourceLocation m_5478_(UndeadkingEntity entity) {
        return new ResourceLocation("undeadarmy:textures/gr.png");
    }
}
