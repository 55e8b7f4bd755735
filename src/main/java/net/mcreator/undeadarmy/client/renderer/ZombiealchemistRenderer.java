/*
 * Renderer for ZombiealchemistEntity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombiealchemistEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombiealchemistRenderer extends UndeadarmyZombieRenderer<ZombiealchemistEntity> {
    public ZombiealchemistRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
