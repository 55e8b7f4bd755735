// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a piece of armour; durability and defence come from its material.
package net.minecraft.world.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    /**
     * Unlike the game's class, builds no armour or toughness attribute modifiers and registers no
     * dispense behaviour.
     */
    public ArmorItem(ArmorMaterial material, Type type, Properties p) {
        super(p);
        this.material = material;
        this.type = type;
        if (maxDamage == 0)
            maxDamage = material.m_266425_(type);
    }

    public Type getType() {
        return type;
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public int getDefense() {
        return material.m_7366_(type);
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
        return null;
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
