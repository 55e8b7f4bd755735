/*
 * Draws the bullet entity with a slime model baked from layer f_171241_ and a 0.5 shadow radius.
 * Every instance uses the same zombie skin texture.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.BullletEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BullletRenderer extends MobRenderer<BullletEntity, SlimeModel<BullletEntity>> {
    public BullletRenderer(EntityRendererProvider.Context context) {
        super(context, new SlimeModel<>(context.m_174023_(ModelLayers.f_171241_)), 0.5f);

    }

    @Override
    public ResourceLocation m_5478_(BullletEntity entity) {
        // The entity argument is not read, so all bullets share this one texture.
        return new ResourceLocation("undeadarmy:textures/zombie_skins_1.png");
    }

}
