// Stand-in of the host (Minecraft 1.20.1 / Forge 47): damage type keys the mod names.
package net.minecraft.world.damagesource;

public class DamageTypes {
    public static final String f_268724_ = "minecraft:f_268724_";
}
