/*
 * Renderer for ZombielumberjackEntity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombielumberjackEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombielumberjackRenderer extends UndeadarmyZombieRenderer<ZombielumberjackEntity> {
    public ZombielumberjackRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
