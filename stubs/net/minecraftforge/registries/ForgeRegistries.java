// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the registries the mod names.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(null);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(null);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(null);
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>(null);
    /** Vanilla sounds are answered by id, made on first lookup. */
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent::m_262824_);
}
