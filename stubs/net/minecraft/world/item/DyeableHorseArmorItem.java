// Stand-in of the host (Minecraft 1.20.1 / Forge 47): horse armour that can be dyed (colour in the tag's display.color).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class DyeableHorseArmorItem extends HorseArmorItem {
    public DyeableHorseArmorItem(String kind, Properties p) {
        super(kind, p);
    }

    public int m_41121_(ItemStack stack) {
        CompoundTag t = stack.m_41783_();
        if (t != null && t.m_128441_("display")) {
            CompoundTag d = t.m_128469_("display");
            if (d.m_128441_("color"))
                return d.m_128451_("color");
        }
        return 0xA06540;
    }
}
