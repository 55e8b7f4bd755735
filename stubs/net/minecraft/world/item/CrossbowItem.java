// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Crossbow item type.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    public CrossbowItem(Properties p) {
        super(p);
    }
}
