/*
 * Renderer for Zombieguard1Entity that adds nothing to the shared humanoid renderer; it only binds
 * the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.Zombieguard1Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Zombieguard1Renderer extends UndeadarmyZombieRenderer<Zombieguard1Entity> {
    public Zombieguard1Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
