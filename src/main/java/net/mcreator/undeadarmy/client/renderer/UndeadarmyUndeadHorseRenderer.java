package net.mcreator.undeadarmy.client.renderer;

import net.minecraft.client.model.HorseModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.horse.AbstractHorse;

/**
 * Zombie and skeleton horse renderer; the armor layer draws the horse armor patrol horses wear.
 */
public class UndeadarmyUndeadHorseRenderer extends MobRenderer<AbstractHorse, HorseModel<AbstractHorse>> {
    private final ResourceLocation texture;

    public UndeadarmyUndeadHorseRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayer) {
        super(context, new HorseModel<>(context.m_174023_(modelLayer)), 0.75f);
        // The layer tells the two horses apart: the skeleton horse layer gets the skeleton texture.
        this.texture = new ResourceLocation(modelLayer == ModelLayers.f_171237_
                ? "textures/entity/horse/horse_skeleton.png" : "textures/entity/horse/horse_zombie.png");
        this.m_115326_(new UndeadarmyUndeadHorseArmorLayer(this, context.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(AbstractHorse entity) {
        return texture;
    }
}
