// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an entity with attributes, health, effects and equipment.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    private boolean dead;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private ItemStack useItem = ItemStack.f_41583_;
    private int useTicks, arrowCount, lastHurtByMobTime;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        health = m_21233_();
    }

    // ----- attributes and health

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        return instance == null ? 0 : instance.m_22135_();
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public int m_21234_() {
        return arrowCount;
    }

    public void m_21317_(int count) {
        arrowCount = count;
    }

    // ----- hurt and death

    /** Shield first (a blocked hit counts 0), then LivingHurtEvent, then health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, there are no invulnerability ticks between hits, armor and resistance
        // reduce nothing, a shield blocks from any side, and the amount or cancellation of
        // LivingHurtEvent is never read back.
        if (m_6673_(source) || m_9236_().m_5776_() || !m_6084_())
            return false;
        boolean blocked = amount > 0 && m_21254_() && source.m_7640_() != null;
        if (blocked)
            amount = 0;
        if (source.m_7639_() instanceof LivingEntity attacker)
            m_6703_(attacker);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
        if (amount > 0) {
            m_21153_(health - amount);
            if (health <= 0)
                m_6667_(source);
        }
        return !blocked;
    }

    /** LivingDeathEvent, then the drops, then removal. */
    public void m_6667_(DamageSource source) {
        // The LivingDeathEvent result is not checked, although Forge stops a death when that event
        // is cancelled; looting is always 0, and the entity is removed at once, not after
        // Minecraft's death animation.
        if (dead || m_213877_())
            return;
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        dead = true;
        if (!m_9236_().m_5776_())
            m_7472_(source, 0, true);
        m_146870_();
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    public void m_6703_(LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTime = f_19797_;
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public int m_21213_() {
        return lastHurtByMobTime;
    }

    /** Pushes this entity away from (x, z) by the strength, less knockback resistance. */
    public void knockbackFrom(double strength, double x, double z) {
        strength *= 1 - m_21133_(Attributes.f_22278_);
        double dx = m_20185_() - x, dz = m_20189_() - z, d = Math.sqrt(dx * dx + dz * dz);
        if (strength <= 0 || d < 1.0E-4)
            return;
        m_20334_(m_20184_().f_82479_ / 2 + dx / d * strength, Math.min(0.4, m_20184_().f_82480_ / 2 + strength), m_20184_().f_82481_ / 2 + dz / d * strength);
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    // ----- effects

    /** Keeps the stronger of an old and a new instance of one effect. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.m_19544_());
        // Simpler than Minecraft, which also keeps a weaker but longer effect as a hidden instance
        // that resumes once the stronger one ends.
        if (old != null && (old.m_19564_() > instance.m_19564_()
                || old.m_19564_() == instance.m_19564_() && old.m_19557_() >= instance.m_19557_()))
            return false;
        // Effects change no attributes here, while in Minecraft adding an effect such as speed or
        // slowness also applies its attribute modifiers.
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }

    @Override
    public boolean m_20145_() {
        return super.m_20145_() || m_21023_(MobEffects.f_19609_);
    }

    // ----- equipment and item use

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }

    public void m_21190_(InteractionHand hand) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_())
            return;
        useItem = stack;
        useTicks = 0;
    }

    public void m_5810_() {
        useItem = ItemStack.f_41583_;
        useTicks = 0;
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return useItem;
    }

    public int m_21252_() {
        return useTicks;
    }

    public boolean m_21254_() {
        return m_6117_() && useItem.m_41720_() instanceof ShieldItem;
    }

    // ----- tick

    /** LivingTickEvent (a listener may remove the entity), base tick, wither's damage tick, effects countdown, item use, then the AI step. */
    @Override
    public void m_8119_() {
        // Only removal stops the tick here, while Forge skips the whole tick when LivingTickEvent
        // is cancelled.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        if (m_213877_())
            return;
        super.m_8119_();
        MobEffectInstance wither = effects.get(MobEffects.f_19615_);
        if (wither != null && wither.m_19557_() % Math.max(1, 40 >> wither.m_19564_()) == 0)
            m_6469_(new DamageSource("minecraft:wither"), 1.0F);
        effects.values().removeIf(e -> !e.tick());
        if (m_6117_())
            useTicks++;
        if (m_6084_())
            m_8107_();
    }

    public void m_8107_() {
    }
}
