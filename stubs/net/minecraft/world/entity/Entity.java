// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the base of every entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource f_19796_;
    private final UUID uuid;
    private final CompoundTag persistentData = new CompoundTag();
    public int f_19797_;
    public boolean f_19864_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean removed, invisible;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        f_19796_ = RandomSource.m_216335_(level != null ? level.m_213780_().m_188505_() : 0L);
        uuid = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // ----- position, rotation, motion, size

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
        return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public float m_20192_() {
        return m_20206_() * 0.85F;
    }

    public double m_20188_() {
        return y + m_20192_();
    }

    public AABB m_20191_() {
        return type.m_20585_(x, y, z);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    /** Teleports when the box fits there. */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        // Unlike Minecraft, which first lowers the position to the first solid block below and
        // fails if there is none, this only checks that the box fits at the given spot.
        if (!level.m_45772_(type.m_20585_(x, y, z)))
            return false;
        m_7678_(x, y, z, yRot, xRot);
        return true;
    }

    // ----- life

    /** Runs once a tick: counts the tick, follows the vehicle, then the base tick. */
    public void m_8119_() {
        f_19797_++;
        if (vehicle != null)
            m_7678_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75 + m_6049_(), vehicle.z, yRot, xRot);
        m_6075_();
    }

    /**
     * Empty here, while Minecraft's base tick also handles fire, water and portal state.
     */
    public void m_6075_() {
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
        for (Entity p : new ArrayList<>(passengers))
            p.m_8127_();
        m_8127_();
    }

    public boolean m_5825_() {
        return type.m_20672_();
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public boolean m_6673_(DamageSource source) {
        // Always false here, while Minecraft answers true for a removed or invulnerable entity
        // unless the source bypasses invulnerability.
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** Called when a player's box meets this one. */
    public void m_6123_(Player player) {
    }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.m_5776_())
            return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    // ----- riding

    public boolean m_7998_(Entity vehicle, boolean force) {
        // The force flag is ignored, and none of Minecraft's passenger checks are made, such as
        // whether the vehicle can take another passenger.
        if (vehicle == this || vehicle == this.vehicle)
            return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null)
            vehicle.passengers.remove(this);
        vehicle = null;
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public List<Entity> m_20197_() {
        return List.copyOf(passengers);
    }

    public double m_6049_() {
        return 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " at " + x + ", " + y + ", " + z + "]";
    }
}
