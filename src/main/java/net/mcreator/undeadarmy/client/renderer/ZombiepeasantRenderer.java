/*
 * Renderer for ZombiepeasantEntity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.ZombiepeasantEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ZombiepeasantRenderer extends UndeadarmyZombieRenderer<ZombiepeasantEntity> {
    public ZombiepeasantRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
