// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Axe tool type.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
    public AxeItem(Tier tier, float damage, float speed, Properties p) {
        super(tier, damage, speed, p);
    }
}
