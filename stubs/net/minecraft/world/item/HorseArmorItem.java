// Stand-in of the host (Minecraft 1.20.1 / Forge 47): horse armour with its texture.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class HorseArmorItem extends Item {
    private final ResourceLocation texture;

    public HorseArmorItem(String kind, Properties p) {
        super(p);
        texture = new ResourceLocation("textures/entity/horse/armor/horse_armor_" + kind + ".png");
    }

    public ResourceLocation m_41367_() {
        return texture;
    }
}
