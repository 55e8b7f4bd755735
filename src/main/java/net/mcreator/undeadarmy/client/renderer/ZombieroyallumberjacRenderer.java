/*
 * Renderer for ZombieroyallumberjacEntity that adds nothing to the shared humanoid renderer; it
 * only binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombieroyallumberjacEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombieroyallumberjacRenderer extends UndeadarmyZombieRenderer<ZombieroyallumberjacEntity> {
    public ZombieroyallumberjacRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
