// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Shovel tool type.
package net.minecraft.world.item;

public class ShovelItem extends TieredItem {
    public ShovelItem(Tier tier, float damage, float speed, Properties p) {
        super(tier, damage, speed, p);
    }
}
