/*
 * Renderer for ZombiemageEntity that adds nothing to the shared humanoid renderer; it only binds
 * the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombiemageEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombiemageRenderer extends UndeadarmyZombieRenderer<ZombiemageEntity> {
    public ZombiemageRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
