// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an arrow-like projectile: owner, flight, base damage, knockback.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0D;
    private int knockback;
    private boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_7678_(x, y, z, 0, 0);
    }

    /** Starts at the shooter's eyes, owned by it. */
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        owner = shooter;
    }

    public Entity m_19749_() {
        return owner;
    }

    /** Motion along (x, y, z) at the velocity, spread by the inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double s = 0.0172275D * inaccuracy;
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(spread(s), spread(s), spread(s));
        v = new Vec3(v.f_82479_ * velocity, v.f_82480_ * velocity, v.f_82481_ * velocity);
        m_20256_(v);
        m_146922_((float) Math.toDegrees(Math.atan2(-v.f_82479_, v.f_82481_)));
    }

    private double spread(double s) {
        return (f_19796_.m_188500_() - f_19796_.m_188500_()) * s;
    }

    public void m_36781_(double damage) {
        baseDamage = damage;
    }

    public double getBaseDamage() {
        return baseDamage;
    }

    public void m_36735_(int knockback) {
        this.knockback = knockback;
    }

    protected abstract ItemStack m_7941_();

    protected void m_7761_(LivingEntity target) {
    }

    /** Flies in steps of at most a quarter block; hits the first living entity (not the owner) or sticks in a block. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Removes the arrow after 1200 ticks of life whether or not it is flying, while Minecraft
        // counts these ticks only once the arrow lies in the ground.
        if (f_19797_ > 1200)
            m_146870_();
        if (inGround || m_213877_())
            return;
        Vec3 v = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(v.m_82556_()) / 0.25D));
        for (int i = 0; i < steps; i++) {
            m_7678_(m_20185_() + v.f_82479_ / steps, m_20186_() + v.f_82480_ / steps, m_20189_() + v.f_82481_ / steps, m_146908_(), 0);
            List<LivingEntity> hits = m_9236_().m_6443_(LivingEntity.class, m_20191_(), e -> e != owner && e.m_6084_());
            if (!hits.isEmpty()) {
                hit(hits.get(0), v);
                return;
            }
            if (!m_9236_().m_8055_(m_20183_()).m_60795_()) {
                inGround = true;
                m_20256_(Vec3.f_82478_);
                return;
            }
        }
        m_20334_(v.f_82479_ * 0.99D, v.f_82480_ * 0.99D - 0.05D, v.f_82481_ * 0.99D);
    }

    private void hit(LivingEntity target, Vec3 v) {
        // Adds no crit bonus, while Minecraft adds a random extra to critical arrows.
        float damage = (float) Math.ceil(Math.sqrt(v.m_82556_()) * baseDamage);
        if (target.m_6469_(m_269291_().arrow(this, owner), damage)) {
            target.m_21317_(target.m_21234_() + 1);
            if (knockback > 0)
                target.knockbackFrom(knockback * 0.6D, target.m_20185_() - v.f_82479_, target.m_20189_() - v.f_82481_);
            m_7761_(target);
        }
        // Removed whether or not the hurt landed, while in Minecraft a refused hit makes the arrow
        // bounce back instead.
        m_146870_();
    }
}
