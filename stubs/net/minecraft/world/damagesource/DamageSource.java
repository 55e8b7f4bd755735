// Stand-in of the host (Minecraft 1.20.1 / Forge 47): what dealt a hit: its type, direct and causing entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    private final Entity direct, causing;

    public DamageSource(String type, @Nullable Entity direct, @Nullable Entity causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public DamageSource(String type) {
        this(type, null, null);
    }

    public boolean m_276093_(String type) {
        return this.type.equals(type);
    }

    public Entity m_7639_() {
        return causing;
    }

    public Entity m_7640_() {
        return direct;
    }

    @Override
    public String toString() {
        return type;
    }
}
