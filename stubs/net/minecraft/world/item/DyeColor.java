// Stand-in of the host (Minecraft 1.20.1 / Forge 47): dye colours.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE
}
