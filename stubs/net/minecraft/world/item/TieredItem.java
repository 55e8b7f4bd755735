// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a tool of a tier; keeps its attack damage and speed.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;
    private final float attackDamage, attackSpeed;

    public TieredItem(Tier tier, float damage, float speed, Properties p) {
        super(p);
        this.tier = tier;
        if (maxDamage == 0)
            maxDamage = tier.m_6609_();
        attackDamage = damage + tier.m_6631_();
        attackSpeed = speed;
    }

    public Tier getTier() {
        return tier;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }
}
