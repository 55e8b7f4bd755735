// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Bow item type.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties p) {
        super(p);
    }
}
