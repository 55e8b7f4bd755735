/*
 * Renderer for Zombieranger1Entity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.Zombieranger1Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Zombieranger1Renderer extends UndeadarmyZombieRenderer<Zombieranger1Entity> {
    public Zombieranger1Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
