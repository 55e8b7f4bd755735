// Stand-in of the host (Minecraft 1.20.1 / Forge 47): does the loader's part and runs the server; main is the README's example.
package net.minecraftforge.fml;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.mcreator.undeadarmy.init.UndeadarmyModBlocks;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class StandInHost {
    private static final String MOD_PACKAGE = "net/mcreator/undeadarmy";
    /** What the loader built, for tests to read. */
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    public static final Map<CreativeModeTab, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();
    private static MinecraftServer server;

    /** Loads the mod as Forge would (once per JVM) and returns the running server. */
    public static synchronized MinecraftServer boot() {
        if (server != null)
            return server;
        IEventBus modBus = new EventBus();
        try {
            new FMLJavaModLoadingContext(modBus);
            List<Class<?>> classes = modClasses();
            for (Class<?> c : classes)
                if (c.isAnnotationPresent(Mod.class))
                    c.getDeclaredConstructor().newInstance();
            // this host is client and server at once, so client-only subscribers are registered too
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null)
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        } catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
        // Forge fires RegisterEvent for every registry; here only these five keys get it, so
        // deferred entries for any other registry are never created.
        for (Object key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.FEATURES, Registries.f_279569_))
            modBus.post(new RegisterEvent(key));
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runEnqueuedWork();
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        renderers.getProviders().forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(new EntityRendererProvider.Context())));
        for (CreativeModeTab tab : ForgeRegistry.<CreativeModeTab>forKey(Registries.f_279569_).getValues())
            TAB_CONTENTS.put(tab, tab.buildContents());
        server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        return server;
    }

    /** Every class under the mod package, from each classpath location (directory or jar) that holds it. */
    private static List<Class<?>> modClasses() throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
        ClassLoader loader = StandInHost.class.getClassLoader();
        SortedSet<String> names = new TreeSet<>();
        for (URL url : Collections.list(loader.getResources(MOD_PACKAGE))) {
            if (url.getProtocol().equals("jar")) {
                JarURLConnection conn = (JarURLConnection) url.openConnection();
                conn.setUseCaches(false);
                try (JarFile jar = conn.getJarFile()) {
                    jar.stream().map(JarEntry::getName).filter(n -> n.startsWith(MOD_PACKAGE + "/")).forEach(names::add);
                }
            } else {
                Path dir = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(dir)) {
                    files.forEach(p -> names.add(MOD_PACKAGE + "/" + dir.relativize(p).toString().replace(File.separatorChar, '/')));
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String n : names)
            if (n.endsWith(".class"))
                classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader));
        return classes;
    }

    /** A block placed by an entity: set, then announced on the Forge bus. */
    public static void placeBlock(Entity placer, ServerLevel level, BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
        // Forge posts this from captured block snapshots and restores the old block when the event
        // is cancelled; here the block stays set whatever listeners do.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, placer));
    }

    public static void tick(int n) {
        MinecraftServer s = boot();
        for (int i = 0; i < n; i++)
            s.tick();
    }

    @SuppressWarnings("unchecked")
    private static String id(IForgeRegistry<?> registry, Object value) {
        ResourceLocation key = ((ForgeRegistry<Object>) registry).getKey(value);
        return key != null ? key.toString() : String.valueOf(value);
    }

    /** The example: the undead king's pattern and a patrol trigger on a grass floor, five seconds of play. */
    public static void main(String[] args) {
        ServerLevel level = boot().m_129880_(Level.f_46428_);
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++)
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(0.5, 64, -5.5, 0, 0);
        level.m_7967_(player);
        BlockState rotten = UndeadarmyModBlocks.ROTTENBLOCK.get().m_49966_();
        for (BlockPos pos : List.of(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(-1, 65, 0), new BlockPos(1, 65, 0)))
            placeBlock(player, level, pos, rotten);
        placeBlock(player, level, new BlockPos(0, 66, 0), Blocks.f_50314_.m_49966_());
        // the patrol trigger as its spawn egg would make it
        Mob trigger = UndeadarmyModEntities.PATROL_TRIGGER.get().m_20615_(level);
        trigger.m_7678_(10.5, 64, 10.5, 0, 0);
        trigger.m_6518_(level, level.m_6436_(trigger.m_20183_()), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(trigger);
        tick(100);
        System.out.println("Overworld after 100 ticks (5 s):");
        for (Entity e : level.m_8583_()) {
            if (!(e instanceof LivingEntity mob) || !mob.m_6084_())
                continue;
            StringBuilder gear = new StringBuilder();
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack stack = mob.m_6844_(slot);
                if (!stack.m_41619_())
                    gear.append(' ').append(slot.name().toLowerCase()).append('=').append(id(ForgeRegistries.ITEMS, stack.m_41720_()));
            }
            System.out.printf("%s at (%.1f, %.1f, %.1f) health %.1f/%.1f%n  gear:%s%n  effects: %s%n", id(ForgeRegistries.ENTITY_TYPES, mob.m_6095_()),
                    mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_21223_(), mob.m_21233_(), gear, mob.getActiveEffects());
        }
    }
}
