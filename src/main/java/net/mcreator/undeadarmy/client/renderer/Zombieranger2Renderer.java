/*
 * Renderer for Zombieranger2Entity that adds nothing to the shared humanoid renderer; it only
 * binds the entity type.
 */
package net.mcreator.undeadarmy.client.renderer;

import net.mcreator.undeadarmy.entity.Zombieranger2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class Zombieranger2Renderer extends UndeadarmyZombieRenderer<Zombieranger2Entity> {
    public Zombieranger2Renderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
