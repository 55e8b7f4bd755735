// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the vanilla sounds the mod names (ids describe their use here).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11852_ = s("teleport");
    public static final SoundEvent f_12317_ = s("cleave");
    public static final SoundEvent f_12346_ = s("shield_block");
    public static final SoundEvent f_12363_ = s("roar");
    public static final SoundEvent f_12513_ = s("captain_slain");

    private static SoundEvent s(String name) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
    }
}
