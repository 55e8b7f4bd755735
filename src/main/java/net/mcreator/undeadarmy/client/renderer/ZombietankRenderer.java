/*
 * Renderer for ZombietankEntity that adds nothing to the shared humanoid renderer; it only binds
 * the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombietankEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombietankRenderer extends UndeadarmyZombieRenderer<ZombietankEntity> {
    public ZombietankRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
