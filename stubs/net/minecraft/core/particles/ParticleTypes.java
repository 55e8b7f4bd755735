// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the vanilla particle kinds the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123746_ = p();
    public static final ParticleOptions f_123759_ = p();
    public static final ParticleOptions f_123760_ = p();
    public static final ParticleOptions f_123762_ = p();
    public static final ParticleOptions f_123766_ = p();
    public static final ParticleOptions f_123767_ = p();
    public static final ParticleOptions f_123771_ = p();
    public static final ParticleOptions f_123777_ = p();
    public static final ParticleOptions f_123789_ = p();
    public static final ParticleOptions f_123792_ = p();
    public static final ParticleOptions f_123797_ = p();
    public static final ParticleOptions f_123809_ = p();

    /**
     * Unlike the real kinds, these carry no registry id or particle type.
     */
    private static ParticleOptions p() {
        return new ParticleOptions() {
        };
    }
}
