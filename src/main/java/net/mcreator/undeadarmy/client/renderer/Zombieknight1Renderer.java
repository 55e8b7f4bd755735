/*
 * Renderer for Zombieknight1Entity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.Zombieknight1Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Zombieknight1Renderer extends UndeadarmyZombieRenderer<Zombieknight1Entity> {
    public Zombieknight1Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
