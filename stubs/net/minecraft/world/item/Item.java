// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an item type.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    int maxDamage;
    // registry name for printing, e.g. "minecraft:shield"
    public String id;

    public Item(Properties p) {
        maxDamage = p.maxDamage;
    }

    public Item m_5456_() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public String toString() {
        return id != null ? id : super.toString();
    }

    public static class Properties {
        int maxDamage;

        public Properties m_41503_(int durability) {
            // Only sets durability; the game also caps the stack size at one.
            maxDamage = durability;
            return this;
        }

        /**
         * Rarity is dropped here; the game keeps it for the item.
         */
        public Properties m_41497_(Rarity r) {
            return this;
        }
    }
}
