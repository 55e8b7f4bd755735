// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Hoe tool type.
package net.minecraft.world.item;

public class HoeItem extends TieredItem {
    public HoeItem(Tier tier, int damage, float speed, Properties p) {
        super(tier, damage, speed, p);
    }
}
