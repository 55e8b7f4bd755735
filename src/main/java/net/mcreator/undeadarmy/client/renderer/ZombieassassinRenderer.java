/*
 * Renderer for ZombieassassinEntity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombieassassinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombieassassinRenderer extends UndeadarmyZombieRenderer<ZombieassassinEntity> {
    public ZombieassassinRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
