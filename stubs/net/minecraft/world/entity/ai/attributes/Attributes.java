// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the attribute constants.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0D);
    /**
     * Defaults to 16 here, while Minecraft's follow range attribute defaults to 32.
     */
    public static final Attribute f_22277_ = new Attribute("attribute.name.generic.follow_range", 16.0D);
    public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance", 0.0D);
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7D);
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0D);
    public static final Attribute f_22282_ = new Attribute("attribute.name.generic.attack_knockback", 0.0D);
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0D);
    static final Attribute[] ALL = {f_22276_, f_22277_, f_22278_, f_22279_, f_22281_, f_22282_, f_22284_};
}
