/*
 * A render layer that draws horse armor over an AbstractHorse using its own HorseModel, baked from
 * layer f_171187_. Each frame it reads the CHEST equipment slot. If that slot holds a
 * HorseArmorItem, it passes its model to the parent model's m_102624_, then runs m_6839_ and
 * m_6973_ on it with the frame's animation values. Finally it renders the model with the armor
 * item's texture, tinted by the dye color for dyeable armor or white otherwise.
 */
package net.mcreator.undeadarmy.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.DyeableHorseArmorItem;
import net.minecraft.world.item.HorseArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UndeadarmyUndeadHorseArmorLayer extends RenderLayer<AbstractHorse, HorseModel<AbstractHorse>> {

    /**
     * Built once in the constructor and reused for every horse and frame; it is separate from the
     * parent's model.
     */
    private final HorseModel<AbstractHorse> model;

    public UndeadarmyUndeadHorseArmorLayer(RenderLayerParent<AbstractHorse, HorseModel<AbstractHorse>> parent, EntityModelSet modelSet) {
        super(parent);
        this.model = new HorseModel<>(modelSet.m_171103_(ModelLayers.f_171187_));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                         AbstractHorse horse, float limbSwing, float limbSwingAmount,
                         float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack itemstack = horse.m_6844_(EquipmentSlot.CHEST);
        // An empty slot or any non-armor item fails this check, and the layer draws nothing.
        if (itemstack.m_41720_() instanceof HorseArmorItem horseArmorItem) {
            this.m_117386_().m_102624_(model);
            model.m_6839_(horse, limbSwing, limbSwingAmount, partialTick);
            model.m_6973_(horse, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            float r, g, b;
            if (horseArmorItem instanceof DyeableHorseArmorItem dyeable) {
                // The colour is read as packed 0xRRGGBB. For example, 0xFF8000 gives r = 255/255 =
                // 1.0, g = 128/255 ≈ 0.502 and b = 0/255 = 0.
                int color = dyeable.m_41121_(itemstack);
                r = ((color >> 16) & 0xFF) / 255.0F;
                g = ((color >>  8) & 0xFF) / 255.0F;
                b = (color & 0xFF) / 255.0F;
            } else {
                // White multiplies each texture channel by 1, so undyed armor shows its texture
                // colours unchanged.
                r = g = b = 1.0F;
            }

            // The render type is built from the armor item's own texture via m_41367_, so each
            // armor type draws its own image.
            VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110458_(horseArmorItem.m_41367_()));
            // Alpha is fixed at 1.0 and the overlay is always f_118083_; only the light level and
            // the tint vary.
            model.m_7695_(poseStack, vc, packedLight, OverlayTexture.f_118083_, r, g, b, 1.0F);
        }
    }
}
