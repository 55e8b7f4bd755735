/*
 * Registers the mod's items in Forge's item registry under the undeadarmy namespace: spawn eggs
 * for the mod's entities, custom items, armor, tools and one block item. Each field holds a lazy
 * supplier that Forge calls during item registration, so items are built only then. Spawn eggs
 * receive the entity RegistryObject itself rather than its value, so the egg resolves its entity
 * type after entities are registered. UndeadarmyModTabs reads these fields to fill the creative
 * tab.
 */
package net.mcreator.undeadarmy.init;

import net.mcreator.undeadarmy.item.SpellItem;
import net.mcreator.undeadarmy.item.TearsItem;
import net.mcreator.undeadarmy.item.TearssAxeItem;
import net.mcreator.undeadarmy.item.TearssHoeItem;
import net.mcreator.undeadarmy.item.TearssPickaxeItem;
import net.mcreator.undeadarmy.item.TearssShovelItem;
import net.mcreator.undeadarmy.item.TearssSwordItem;
import net.mcreator.undeadarmy.item.UndedArmorItem;
import net.mcreator.undeadarmy.item.WandItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UndeadarmyModItems {
    /**
     * REGISTRY must be declared first because static fields initialize in source order, and every
     * field below, including those going through block(), registers through it; moving it down
     * would leave it null for them.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "undeadarmy");
    /**
     * The two ints are the egg's background and highlight colors as packed RGB ints; they are
     * negative because the top byte is set, e.g. -1 has all 32 bits set.
     */
    public static final RegistryObject<Item> ZOMBIEKNIGHT_1_SPAWN_EGG = REGISTRY.register("zombieknight_1_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEKNIGHT_1, -12829636, -4144960, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIEVRUTE_1_SPAWN_EGG = REGISTRY.register("zombievrute_1_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEVRUTE_1, -7644629, -8355712, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIERANGER_1_SPAWN_EGG = REGISTRY.register("zombieranger_1_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIERANGER_1, -6522293, -12690374, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIERANGER_2_SPAWN_EGG = REGISTRY.register("zombieranger_2_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIERANGER_2, -10855846, -2838729, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIETANK_SPAWN_EGG = REGISTRY.register("zombietank_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIETANK, -12237499, -7697782, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIEGUARD_1_SPAWN_EGG = REGISTRY.register("zombieguard_1_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEGUARD_1, -2838729, -10733023, new Item.Properties()));
    /**
     * Custom items use their own no-argument constructors, so their properties are set in those
     * classes rather than here.
     */
    public static final RegistryObject<Item> SPELL = REGISTRY.register("spell", () -> new SpellItem());
    /**
     * Both colors are -1, so the egg's two layers share the same packed value.
     */
    public static final RegistryObject<Item> BULLLET_SPAWN_EGG = REGISTRY.register("bulllet_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.BULLLET, -1, -1, new Item.Properties()));
    public static final RegistryObject<Item> WAND = REGISTRY.register("wand", () -> new WandItem());
    public static final RegistryObject<Item> ZOMBIEMAGE_SPAWN_EGG = REGISTRY.register("zombiemage_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEMAGE, -11861886, -16724271, new Item.Properties()));
    public static final RegistryObject<Item> UNDEADKING_SPAWN_EGG = REGISTRY.register("undeadking_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.UNDEADKING, -15000805, -14887978, new Item.Properties()));
    /**
     * Goes through block() instead of REGISTRY.register, so this item's id comes from the block's
     * id and stays in step with it.
     */
    public static final RegistryObject<Item> ROTTENBLOCK = block(UndeadarmyModBlocks.ROTTENBLOCK);
    public static final RegistryObject<Item> TEARS = REGISTRY.register("tears", () -> new TearsItem());
    /**
     * Each armor slot is a separate nested class of UndedArmorItem, registered under its own id.
     */
    public static final RegistryObject<Item> UNDED_ARMOR_HELMET = REGISTRY.register("unded_armor_helmet", () -> new UndedArmorItem.Helmet());
    public static final RegistryObject<Item> UNDED_ARMOR_CHESTPLATE = REGISTRY.register("unded_armor_chestplate", () -> new UndedArmorItem.Chestplate());
    public static final RegistryObject<Item> UNDED_ARMOR_LEGGINGS = REGISTRY.register("unded_armor_leggings", () -> new UndedArmorItem.Leggings());
    public static final RegistryObject<Item> UNDED_ARMOR_BOOTS = REGISTRY.register("unded_armor_boots", () -> new UndedArmorItem.Boots());
    public static final RegistryObject<Item> TEARSS_PICKAXE = REGISTRY.register("tearss_pickaxe", () -> new TearssPickaxeItem());
    public static final RegistryObject<Item> TEARSS_AXE = REGISTRY.register("tearss_axe", () -> new TearssAxeItem());
    public static final RegistryObject<Item> TEARSS_SWORD = REGISTRY.register("tearss_sword", () -> new TearssSwordItem());
    public static final RegistryObject<Item> TEARSS_SHOVEL = REGISTRY.register("tearss_shovel", () -> new TearssShovelItem());
    public static final RegistryObject<Item> TEARSS_HOE = REGISTRY.register("tearss_hoe", () -> new TearssHoeItem());
    public static final RegistryObject<Item> ZOMBIEASSASSIN_SPAWN_EGG = REGISTRY.register("zombieassassin_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEASSASSIN, -14935012, -7667712, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIEPEASANT_SPAWN_EGG = REGISTRY.register("zombiepeasant_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEPEASANT, -6260661, -11914718, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIELUMBERJACK_SPAWN_EGG = REGISTRY.register("zombielumberjack_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIELUMBERJACK, -9747421, -13742802, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIEROYALLUMBERJAC_SPAWN_EGG = REGISTRY.register("zombieroyallumberjac_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC, -13730510, -2838729, new Item.Properties()));
    public static final RegistryObject<Item> PATROL_TRIGGER_SPAWN_EGG = REGISTRY.register("patrol_trigger_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.PATROL_TRIGGER, -12040120, -1, new Item.Properties()));
    public static final RegistryObject<Item> ZOMBIEALCHEMIST_SPAWN_EGG = REGISTRY.register("zombiealchemist_spawn_egg", () -> new ForgeSpawnEggItem(UndeadarmyModEntities.ZOMBIEALCHEMIST, -9826899, -9728477, new Item.Properties()));

    /**
     * Wraps a registered block in a plain BlockItem with default properties, named from m_135815_
     * of the block's id. block.get() runs only inside the supplier, which matters because it
     * throws before the block is registered; Forge registers blocks before items, so the block
     * exists when this supplier runs.
     */
    private static RegistryObject<Item> block(RegistryObject<Block> block) {
        return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
