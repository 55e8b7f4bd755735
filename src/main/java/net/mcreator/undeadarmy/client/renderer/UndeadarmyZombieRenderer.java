/*
 * Base renderer for the mod's humanoid mobs. The constructor builds the arm-pose body model from
 * one model layer and adds a HumanoidArmorLayer built from two more humanoid models. The texture
 * for each mob is picked per entity by UndeadarmyRandomSkins. Subclasses pass only the context and
 * fix the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.client.model.UndeadarmyCombatArmPoseModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Shared body of the humanoid mob renderers: arm-pose model, armor layer and a skin fixed by UUID.
 */
public class UndeadarmyZombieRenderer<T extends Mob> extends HumanoidMobRenderer<T, UndeadarmyCombatArmPoseModel<T>> {
    public UndeadarmyZombieRenderer(EntityRendererProvider.Context context) {
        super(context, new UndeadarmyCombatArmPoseModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // The two HumanoidModel instances come from two different model layers and are passed by
        // position, so they must keep the order the HumanoidArmorLayer constructor expects.
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // This is asked on each call for the given entity, so mobs of the same type can look
        // different; the choice is made entirely by UndeadarmyRandomSkins.getSkin.
        return UndeadarmyRandomSkins.getSkin(entity);
    }
}
