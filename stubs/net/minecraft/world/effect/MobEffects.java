// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the status effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = reg("speed");
    public static final MobEffect f_19597_ = reg("slowness");
    public static final MobEffect f_19600_ = reg("strength");
    public static final MobEffect f_19602_ = reg("instant_damage");
    public static final MobEffect f_19606_ = reg("resistance");
    public static final MobEffect f_19609_ = reg("invisibility");
    public static final MobEffect f_19610_ = reg("blindness");
    public static final MobEffect f_19612_ = reg("hunger");
    public static final MobEffect f_19613_ = reg("weakness");
    public static final MobEffect f_19615_ = reg("wither");

    /**
     * Unlike Minecraft, which registers each effect in its registry, this only builds one with a
     * namespaced name.
     */
    private static MobEffect reg(String name) {
        return new MobEffect("minecraft:" + name);
    }
}
