/*
 * Renderer for Zombievrute1Entity that adds nothing to the shared humanoid renderer; it only binds
 * the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.Zombievrute1Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Zombievrute1Renderer extends UndeadarmyZombieRenderer<Zombievrute1Entity> {
    public Zombievrute1Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
