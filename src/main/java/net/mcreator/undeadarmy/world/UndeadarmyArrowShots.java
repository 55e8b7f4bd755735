/*
 * Fires one arrow from a mob toward a living target, with the aim turned about the vertical axis
 * by a given angle. The horizontal distance to the target stays the same.
 */
package net.mcreator.undeadarmy.world;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Arrow;

public final class UndeadarmyArrowShots {
    private UndeadarmyArrowShots() {
    }

    public static void shoot(Mob shooter, LivingEntity target, float horizontalOffsetDegrees) {
        // A dead shooter, or a null or dead target, returns at once and no arrow is created.
        if (!shooter.m_6084_() || target == null || !target.m_6084_()) {
            return;
        }

        Arrow arrow = new Arrow(shooter.m_9236_(), shooter);
        double targetY = target.m_20186_() + target.m_20192_() - 1.1D;
        double dx = target.m_20185_() - shooter.m_20185_();
        double dz = target.m_20189_() - shooter.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        double horizontalAngle = Math.atan2(dz, dx);
        // Only the direction turns. For example, dx=3 and dz=4 with a 90 degree offset give
        // adjustedX of about -4 and adjustedZ of 3.
        double adjustedAngle = horizontalAngle + Math.toRadians(horizontalOffsetDegrees);
        double adjustedZ = Math.sin(adjustedAngle) * horizontalDistance;
        double adjustedX = Math.cos(adjustedAngle) * horizontalDistance;
        // The vertical part adds a fifth of the horizontal distance, so farther targets get a
        // higher arc.
        arrow.m_6686_(adjustedX, targetY - arrow.m_20186_() + horizontalDistance * 0.2F, adjustedZ, 1.6F, 12.0F);
        shooter.m_9236_().m_7967_(arrow);
    }
}
