/*
 * Binds each mod entity type, plus two vanilla ones, to the client renderer that draws it. The
 * single handler runs when Forge fires the renderer-registration event on the mod bus. Every line
 * resolves an entity type from UndeadarmyModEntities, so those registry objects must already hold
 * values by then. Projectile types reuse ThrownItemRenderer, which draws the entity as an item,
 * while creatures get their own renderer classes.
 */
package net.mcreator.undeadarmy.init;

import net.mcreator.undeadarmy.client.renderer.BullletRenderer;
import net.mcreator.undeadarmy.client.renderer.UndeadarmyPatrolTriggerRenderer;
import net.mcreator.undeadarmy.client.renderer.UndeadarmyUndeadHorseRenderer;
import net.mcreator.undeadarmy.client.renderer.UndeadkingRenderer;
import net.mcreator.undeadarmy.client.renderer.ZombiealchemistRenderer;
import net.mcreator.undeadarmy.client.renderer.ZombieassassinRenderer;
import net.mcreator.undeadarmy.client.renderer.Zombieguard1Renderer;
import net.mcreator.undeadarmy.client.renderer.Zombieknight1Renderer;
import net.mcreator.undeadarmy.client.renderer.ZombielumberjackRenderer;
import net.mcreator.undeadarmy.client.renderer.ZombiemageRenderer;
import net.mcreator.undeadarmy.client.renderer.ZombiepeasantRenderer;
import net.mcreator.undeadarmy.client.renderer.Zombieranger1Renderer;
import net.mcreator.undeadarmy.client.renderer.Zombieranger2Renderer;
import net.mcreator.undeadarmy.client.renderer.ZombieroyallumberjacRenderer;
import net.mcreator.undeadarmy.client.renderer.ZombietankRenderer;
import net.mcreator.undeadarmy.client.renderer.Zombievrute1Renderer;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, where client renderer classes are
 * absent; Bus.MOD is required because the register-renderers event is posted on the mod bus, not
 * the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UndeadarmyModEntityRenderers {
    /**
     * Each call pairs an entity type with a factory that takes the renderer context; the factory
     * is stored, not run, so no renderer is constructed during this event.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEKNIGHT_1.get(), Zombieknight1Renderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEVRUTE_1.get(), Zombievrute1Renderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIERANGER_1.get(), Zombieranger1Renderer::new);
        // ThrownItemRenderer's type bound requires an entity that supplies an item to show, which
        // is why it fits the projectile types here but not the mobs.
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIERANGER_1_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIERANGER_2.get(), Zombieranger2Renderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIERANGER_2_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIETANK.get(), ZombietankRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEGUARD_1.get(), Zombieguard1Renderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.SPELL.get(), ThrownItemRenderer::new);
        // BULLLET gets a dedicated renderer, while its separate BULLLET_PROJECTILE type on the
        // next line is drawn as a thrown item, so the two types look different in game.
        event.registerEntityRenderer(UndeadarmyModEntities.BULLLET.get(), BullletRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.BULLLET_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEMAGE.get(), ZombiemageRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.UNDEADKING.get(), UndeadkingRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEASSASSIN.get(), ZombieassassinRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEPEASANT.get(), ZombiepeasantRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIELUMBERJACK.get(), ZombielumberjackRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(), ZombieroyallumberjacRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.PATROL_TRIGGER.get(), UndeadarmyPatrolTriggerRenderer::new);
        event.registerEntityRenderer(UndeadarmyModEntities.ZOMBIEALCHEMIST.get(), ZombiealchemistRenderer::new);
        // Replaces the renderer for two vanilla EntityType constants; a lambda is used instead of
        // a constructor reference because UndeadarmyUndeadHorseRenderer also takes a model layer,
        // and each type passes its own ModelLayers entry so one renderer class can draw both.
        event.registerEntityRenderer(EntityType.f_20502_, context -> new UndeadarmyUndeadHorseRenderer(context, ModelLayers.f_171225_));
        event.registerEntityRenderer(EntityType.f_20525_, context -> new UndeadarmyUndeadHorseRenderer(context, ModelLayers.f_171237_));
    }
}
