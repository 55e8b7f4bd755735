// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a banner pattern and the builder of a pattern list.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.DyeColor;

public class BannerPattern {
    public static class Builder {
        private final ListTag list = new ListTag();

        /** Adds a layer: {"Pattern": pattern id, "Color": dye id}. */
        public Builder m_222705_(ResourceKey<BannerPattern> pattern, DyeColor color) {
            CompoundTag layer = new CompoundTag();
            layer.m_128359_("Pattern", pattern.m_135782_().toString());
            layer.m_128405_("Color", color.ordinal());
            list.add(layer);
            return this;
        }

        public ListTag m_58587_() {
            return list;
        }
    }
}
