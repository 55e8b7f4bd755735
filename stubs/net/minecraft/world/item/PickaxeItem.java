// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the Pickaxe tool type.
package net.minecraft.world.item;

public class PickaxeItem extends TieredItem {
    public PickaxeItem(Tier tier, int damage, float speed, Properties p) {
        super(tier, damage, speed, p);
    }
}
