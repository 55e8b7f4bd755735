// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Sword tool type.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int damage, float speed, Properties p) {
        super(tier, damage, speed, p);
    }
}
