/*
 * Defines a hostile mob that starts with four equipped items, hunts players, BullletEntity and
 * villagers, and can break doors. Once the ratio of m_21223_ to m_21233_ falls below 0.3, each
 * m_8024_ call renews three short status effects, and on the first drop it plays one particle
 * burst and one sound. A spawn-time procedure may discard the mob right after the default spawn
 * setup. The static init and createAttributes are not called from here: UndeadarmyModEntities
 * calls init during common setup and builds the attribute map from createAttributes when
 * attributes are created.
 */
package net.mcreator.undeadarmy.entity;

import javax.annotation.Nullable;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.procedures.Zombievrute1NaturalEntitySpawningConditionProcedure;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Zombievrute1Entity extends Monster {
	/**
	 * Set the first time the ratio drops below 0.3, so the burst and sound play once per instance
	 * and not again after a recovery and a second drop; it is not written to any tag, so a
	 * reloaded mob can announce again.
	 */
	private boolean berserkAnnounced = false;

	/**
	 * Client-side factory wired through setCustomClientFactory; it looks up the registered type,
	 * so it only works after entity registration has run.
	 */
	public Zombievrute1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.ZOMBIEVRUTE_1.get(), world);
	}

	public Zombievrute1Entity(EntityType<Zombievrute1Entity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		// Equipment is set in the constructor, so every instance, including those built by the
		// client factory, starts with these four stacks.
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
		m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
		m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
		m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach grows with the target's width: for a target 0.6 wide it is 4 + 0.36 =
				// 4.36, and the constant 4 keeps the reach from falling to nearly zero against
				// very thin targets.
				return (4.0 + entity.m_20205_() * entity.m_20205_());
			}
		});
		this.f_21346_.m_25352_(3,
				new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL).m_26044_());
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8));

		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));

		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));

		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, true, true));
		// Targets are tried in priority order: players at 6, BullletEntity at 7, villagers at 8.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, BullletEntity.class, true, true));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Villager.class, true, true));

		// The predicate accepts every difficulty, so door breaking is not limited to harder
		// settings.
		this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The default spawn setup runs first, so the procedure sees a fully initialised mob before
		// it decides whether to discard it.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// A brute spawned in the Nether or the End is discarded here.
		Zombievrute1NaturalEntitySpawningConditionProcedure.execute(this.m_9236_().m_46472_(), this);
		return retval;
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
	public void m_8024_() {
		// The vanilla step runs before the low-ratio logic, so effects added below are layered on
		// top of the normal update.
		super.m_8024_();

		// Strict comparison: if m_21233_ returns 60, a value of 17 gives 0.283 and triggers the
		// block, while 18 gives exactly 0.3 and does not.
		if (this.m_21223_() / this.m_21233_() < 0.3f) {

			if (!this.berserkAnnounced) {
				this.berserkAnnounced = true;
				// Particles are sent only through a ServerLevel, which relays them to clients; the
				// sound passes null as the excluded player, so it is not skipped for anyone.
				if (this.m_9236_() instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ParticleTypes.f_123792_,
							this.m_20185_(), this.m_20186_() + this.m_20206_(), this.m_20189_(),
							10, 0.4, 0.4, 0.4, 0.02);
				}
				this.m_9236_().m_5594_(null, this.m_20183_(),
						SoundEvents.f_12363_, SoundSource.HOSTILE, 1.0f, 0.8f);
			}

			// Each effect is 40 long. Strength and speed are reissued on every call below the
			// threshold; wither only once it has run out, since it hurts whenever its remaining
			// duration is a multiple of 40. Each runs out at most 40 after the ratio climbs back.
			this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0, false, false, true));
			this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 0, false, false, true));

			if (!this.m_21023_(MobEffects.f_19615_))
				this.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0, false, false, true));

			// Runs on one counter value in four, which throttles the trailing particles to a
			// quarter of the calls.
			if (this.f_19797_ % 4 == 0 && this.m_9236_() instanceof ServerLevel serverLevel) {
				serverLevel.m_8767_(ParticleTypes.f_123792_,
						this.m_20185_(), this.m_20186_() + this.m_20206_(), this.m_20189_(),
						1, 0.3, 0.3, 0.3, 0.0);
				serverLevel.m_8767_(ParticleTypes.f_123797_,
						this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.5, this.m_20189_(),
						2, 0.3, 0.4, 0.3, 0.0);
			}
		}
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// The step sound is looked up by key on every step and played quietly, at volume 0.15 and
		// pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
	}

	public static void init() {
		// A spawn is allowed only if all three checks pass, in order: not peaceful, the Monster
		// spawn rule, then the generic Mob rule; the check stops at the first one that fails.
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIEVRUTE_1.get(),
				SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
		// Adds this type to the dungeon spawner pool with weight 180; it needs the registered
		// type, so it must run after entity registration.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIEVRUTE_1.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides five attributes; the builder is returned
		// unbuilt and the caller builds it with m_22265_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.27);
		builder = builder.m_22268_(Attributes.f_22276_, 60);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22282_, 0.3);
		return builder;
	}
}
