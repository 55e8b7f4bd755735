/*
 * Defines a hostile ranged mob with zombie sounds, a fixed outfit and goal-driven AI. While its
 * goals are registered, it rolls a pattern that sets both the strafe goal's interval and what
 * m_6504_ does per attack. The two patterns are a ten-arrow burst spread out through
 * UndeadarmyMod.queueServerWork, or a three-arrow spread. The static init and createAttributes
 * methods register spawn rules, dungeon use and base attributes for the ZOMBIERANGER_2 type.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.UndeadarmyMod;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyArrowShots;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.mcreator.undeadarmy.world.UndeadarmyRangedStrafeGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Zombieranger2Entity extends Monster implements RangedAttackMob {
    // 0: rapid-fire burst, 1: three-arrow spread
    private int firePattern;

    /**
     * With 10 arrows spaced 3 apart, burst delays run 0, 3, 6 up to 27, so the last arrow leaves
     * 27 after the first (1.35 s at the stated 0.15 s per gap).
     */
    private static final int RAPID_BURST_ARROW_COUNT = 10;
    private static final int RAPID_BURST_TICK_SPACING = 3; // 0.15s between shots

    /**
     * Packet contents are ignored; the registered ZOMBIERANGER_2 type is used, so client and
     * server instances share the setup below.
     */
    public Zombieranger2Entity(PlayMessages.SpawnEntity packet, Level world) {
        this(UndeadarmyModEntities.ZOMBIERANGER_2.get(), world);
    }

    public Zombieranger2Entity(EntityType<Zombieranger2Entity> type, Level world) {
        super(type, world);
        // Every instance gets the same five items via m_8061_, each a newly built ItemStack in its
        // own EquipmentSlot.
        f_21364_ = 3;
        m_21557_(false);
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
        m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50085_));
        m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
        m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
        m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Behaviour goals go to f_21345_ and targeting goals to f_21346_ with integer priorities;
        // this goal and the strafe goal share priority 1.
        this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
        // Classes in UndeadarmyZombieClasses.ALL are the ignore list of HurtByTargetGoal, so
        // damage from them starts no retaliation.
        this.f_21346_.m_25352_(3,
                new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL).m_26044_()); // Hit one → everyone comes!
        this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
        this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // Both flags are true: players here and villagers below are picked only when seen and
        // reachable.
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Villager.class, true, true));
        this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
        // Only 0 selects the burst; any other value takes the spread branch. firePattern has no
        // initializer, so a value stored here during super construction is kept.
        firePattern = f_19796_.m_188503_(2);
        // The burst pattern gets interval 200 against 40 for the spread, leaving a long gap after
        // the ten arrows queued in m_6504_.
        int interval = (firePattern == 0) ? 200 : 40;
        this.f_21345_.m_25352_(1, new UndeadarmyRangedStrafeGoal<Zombieranger2Entity>(this, 1.0, interval, 14f, 6,
                InteractionHand.MAIN_HAND));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public double m_6049_() {
        return -0.53;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
    }

    @Override
    public SoundEvent m_7975_(DamageSource damageSource) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS
                .getValue(new ResourceLocation("entity.zombie.death"));
    }

    @Override
    public void m_6504_(LivingEntity target, float flightVelocity) {
        if (firePattern == 0) { // Rapid-Fire Burst
            // At i = 0 the arrow goes at once at the passed target; i = 1 to 9 are queued with
            // delays 3 to 27.
            for (int i = 0; i < RAPID_BURST_ARROW_COUNT; i++) {
                int delay = i * RAPID_BURST_TICK_SPACING;
                if (delay == 0) {
                    UndeadarmyArrowShots.shoot(this, target, 0f);
                } else {
                    // delayed shots aim at whatever the current target is when they fire
                    UndeadarmyMod.queueServerWork(delay, () -> UndeadarmyArrowShots.shoot(
                            this, m_5448_(), 0f));
                }
            }
        } else { // three-arrow spread
            // flightVelocity is unused here as in the burst; the three calls differ only in their
            // last argument, -12f, 0f and 12f.
            UndeadarmyArrowShots.shoot(this, target, -12f);
            UndeadarmyArrowShots.shoot(this, target, 0f);
            UndeadarmyArrowShots.shoot(this, target, 12f);
        }
    }

    public static void init() {
        SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIERANGER_2.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
                    // Short-circuit order means the two vanilla spawn checks never run on
                    // PEACEFUL.
                    return world.m_46791_() != Difficulty.PEACEFUL
                            && Monster.m_219009_(world, pos, random)
                            && Mob.m_217057_(entityType, world, reason, pos, random);
                });
        // Registers this type in Forge's dungeon spawner pool with weight 180.
        DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIERANGER_2.get(), 180);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Overrides four Mob.m_21552_() defaults with 0.27, 20, 3 and 3, keeping each builder that
        // m_22268_ returns.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.27);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 3);
        return builder.m_22268_(Attributes.f_22281_, 3);
    }
}
