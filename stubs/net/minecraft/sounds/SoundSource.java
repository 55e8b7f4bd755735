// Stand-in of the host (Minecraft 1.20.1 / Forge 47): sound categories the mod names.
package net.minecraft.sounds;

public enum SoundSource {
    HOSTILE, PLAYERS
}
