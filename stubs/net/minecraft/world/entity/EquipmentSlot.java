// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
