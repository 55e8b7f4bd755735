// Stand-in of the host (Minecraft 1.20.1 / Forge 47): one attribute of an entity (base value; no modifiers).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double base;

    public AttributeInstance(Attribute attribute, double base) {
        this.base = base;
    }

    public double m_22115_() {
        return base;
    }

    public void m_22100_(double base) {
        this.base = base;
    }

    public double m_22135_() {
        return base;
    }
}
