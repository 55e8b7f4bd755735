// Stand-in of the host (Minecraft 1.20.1 / Forge 47): records where the mob was sent and walks it there in a straight line.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    protected final Mob mob;
    private boolean moving;
    private double x, y, z, speed;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Always takes the spot and returns true, while Minecraft's navigation returns false when it
     * finds no path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        moving = true;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
    }

    public void m_26573_() {
        moving = false;
    }

    public boolean m_26571_() {
        return !moving;
    }

    public Vec3 getDestination() {
        return moving ? new Vec3(x, y, z) : null;
    }

    // One horizontal step (movement speed x speed modifier) toward the spot; done within a block.
    public void tick() {
        if (!moving || mob.m_20202_() != null)
            return;
        double dx = x - mob.m_20185_();
        double dz = z - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 1.0D) {
            moving = false;
            return;
        }
        AttributeInstance speedAttribute = mob.m_21051_(Attributes.f_22279_);
        double step = Math.min(dist, (speedAttribute == null ? 0.25D : speedAttribute.m_22135_()) * speed);
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        // Sets the position directly, ignoring blocks and height, while Minecraft walks the mob
        // along a found path.
        mob.m_7678_(mob.m_20185_() + dx / dist * step, mob.m_20186_(), mob.m_20189_() + dz / dist * step, yaw, 0.0F);
    }
}
