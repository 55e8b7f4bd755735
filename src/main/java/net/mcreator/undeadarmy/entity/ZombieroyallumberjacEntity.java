/*
 * Defines a hostile melee mob that spawns with fixed gear and adds a cleave to its ordinary melee
 * goal. The cleave runs from the server AI step override. A countdown field gates it, and when the
 * countdown is zero and the current target is near, the mob deals bonus damage, pushes the target
 * away and plays a sound and a particle. The static init and createAttributes methods supply spawn
 * rules, a dungeon weight and base attribute values.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.mcreator.undeadarmy.world.UndeadarmyShieldBlockGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZombieroyallumberjacEntity extends Monster {
	/**
	 * Cleave attack: once per {@link #CLEAVE_COOLDOWN_TICKS} the lumberjack deals
	 * bonus damage to its current target within range, knocks it away and plays a
	 * sound. Runs independently of the base {@link MeleeAttackGoal}.
	 */
	private static final int CLEAVE_COOLDOWN_TICKS = 160; // 8 s
	private static final double CLEAVE_RANGE_SQR = 9.0D; // 3 m
	private static final float CLEAVE_BONUS_DAMAGE = 6.0F;
	/**
	 * Constructor taking a Forge spawn message. The message is never read, and the type always
	 * comes from the ZOMBIEROYALLUMBERJAC registry object.
	 */
	public ZombieroyallumberjacEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(), world);
	}

	/**
	 * Every instance starts with the same equipment: main hand, off hand, chest, legs and feet are
	 * filled, and the head slot stays empty.
	 */
	public ZombieroyallumberjacEntity(EntityType<ZombieroyallumberjacEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
		m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
			m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
			m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
			m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Parent goals are registered first. A lower number takes precedence when control flags
		// clash, so UndeadarmyHorseKilledFleeGoal and UndeadarmyShieldBlockGoal at 0 can preempt
		// the melee goal at 2.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		// Reach is 4 plus the square of the target's m_20205_ value, so it grows for wider
		// targets; a value of 0.6 gives 4.36.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL)).m_26044_());
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, BullletEntity.class, true, true));
		this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(0, new UndeadarmyShieldBlockGoal(this, InteractionHand.OFF_HAND));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public double m_6049_() {
		return -0.53;
	}

	/**
	 * Holds how many more calls must pass before a cleave can fire, and 0 means ready. It is not
	 * written to saved data, so a reloaded mob starts ready.
	 */
	private int cleaveCooldown = 0;

	@Override
	public void m_8024_() {
		super.m_8024_();
		// While cooling down nothing else is checked. After a cleave sets 160, the next 160 calls
		// only count down, so the earliest repeat is on the 161st call.
		if (cleaveCooldown > 0) { cleaveCooldown--; return; }
		LivingEntity target = this.m_5448_();
		// With no target, or one beyond the squared range of 9, the countdown stays at 0, and the
		// check repeats on every call.
		if (target == null || this.m_20280_(target) > CLEAVE_RANGE_SQR)
			return;
		// The cooldown is armed before damage is applied, so it holds even if the hit is cancelled
		// or kills the target.
		cleaveCooldown = CLEAVE_COOLDOWN_TICKS;
		target.m_6469_(this.m_269291_().m_269333_(this), CLEAVE_BONUS_DAMAGE);
		// Push the target horizontally away from the lumberjack, with a small upward lift
		Vec3 knock = target.m_20182_().m_82546_(this.m_20182_());
		// A zero-length offset has no direction. When the two positions lie within 0.01 of each
		// other, the push falls back to +x.
		knock = knock.m_82556_() > 1.0E-4 ? knock.m_82541_() : new Vec3(1, 0, 0);
		// Only x and z of the unit offset are scaled, and 0.4 is added upward. An offset of (3, 0,
		// 4) adds (0.78, 0.4, 1.04). A target straight above gets only the lift, because its unit
		// offset is (0, 1, 0).
		target.m_20256_(target.m_20184_().m_82520_(knock.f_82479_ * 1.3, 0.4, knock.f_82481_ * 1.3));
		target.f_19864_ = true;
		this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12317_,
				SoundSource.HOSTILE, 1.0F, 0.8F);
		// The single particle, with no spread or speed, is placed at the target's x and z, raised
		// by half its m_20206_ value.
		if (this.m_9236_() instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(ParticleTypes.f_123766_,
					target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
					1, 0, 0, 0, 0);
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f,
				1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
	}

	/**
	 * This must run after the entity type is registered, because it calls get() on the registry
	 * object. On peaceful the && chain stops before the other two checks.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
							&& Mob.m_217057_(entityType, world, reason, pos, random);
				});

		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIEROYALLUMBERJAC.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each call sets a different attribute, so their order does not matter.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 45);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		return builder;
	}
}
