// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41852_ = reg("air");
    /**
     * Weapons, tools, armour, arrow, banner and book are plain items here, where the game gives
     * each its own item class, so they carry no damage or defence.
     */
    public static final Item f_42383_ = reg("iron_sword");
    public static final Item f_42386_ = reg("iron_axe");
    public static final Item f_42425_ = reg("stone_sword");
    public static final Item f_42429_ = reg("stone_hoe");
    public static final Item f_42433_ = reg("golden_axe");
    public static final Item f_42407_ = reg("leather_helmet");
    public static final Item f_42408_ = reg("leather_chestplate");
    public static final Item f_42462_ = reg("leather_leggings");
    public static final Item f_42463_ = reg("leather_boots");
    public static final Item f_42464_ = reg("chainmail_helmet");
    public static final Item f_42465_ = reg("chainmail_chestplate");
    public static final Item f_42466_ = reg("chainmail_leggings");
    public static final Item f_42467_ = reg("chainmail_boots");
    public static final Item f_42476_ = reg("golden_helmet");
    public static final Item f_42477_ = reg("golden_chestplate");
    public static final Item f_42478_ = reg("golden_leggings");
    public static final Item f_42479_ = reg("golden_boots");
    /**
     * No durability here, unlike the game's bow (384), crossbow (465) and shield (336).
     */
    public static final Item f_42411_ = reg("bow", new BowItem(new Item.Properties()));
    public static final Item f_42412_ = reg("arrow");
    public static final Item f_42717_ = reg("crossbow", new CrossbowItem(new Item.Properties()));
    public static final Item f_42740_ = reg("shield", new ShieldItem(new Item.Properties()));
    public static final Item f_42690_ = reg("enchanted_book");
    public static final Item f_42583_ = reg("rotten_flesh");
    public static final Item f_42673_ = reg("white_banner");
    public static final Item f_42654_ = reg("leather_horse_armor", new DyeableHorseArmorItem("leather", new Item.Properties()));
    public static final Item f_42651_ = reg("iron_horse_armor", new HorseArmorItem("iron", new Item.Properties()));
    public static final Item f_42652_ = reg("golden_horse_armor", new HorseArmorItem("gold", new Item.Properties()));
    public static final Item f_42653_ = reg("diamond_horse_armor", new HorseArmorItem("diamond", new Item.Properties()));
    public static final Item SPAWNER = reg("spawner", new BlockItem(Blocks.f_50085_, new Item.Properties()));

    private static Item reg(String name) {
        return reg(name, new Item(new Item.Properties()));
    }

    private static Item reg(String name, Item item) {
        item.id = "minecraft:" + name;
        return item;
    }
}
