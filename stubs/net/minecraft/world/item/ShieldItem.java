// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Shield item type.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties p) {
        super(p);
    }
}
