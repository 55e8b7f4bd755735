/*
 * Defines a hostile melee mob with no attack logic of its own: all of its behaviour comes from the
 * goals it registers, four of which share the top priority. It spawns with the same item in both
 * hands, a block stack in the head slot and items in chest, legs and feet. The static init and
 * createAttributes methods supply spawn rules, a dungeon weight and base attribute values. It
 * keeps no fields beyond what Monster provides.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.mcreator.undeadarmy.world.UndeadarmyShieldBlockGoal;
import net.mcreator.undeadarmy.world.UndeadarmyTankBulwarkGoal;
import net.mcreator.undeadarmy.world.UndeadarmyTankForcedEngageGoal;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZombietankEntity extends Monster {

	/**
	 * The spawn message is not read; the type always comes from the ZOMBIETANK registry object.
	 */
	public ZombietankEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.ZOMBIETANK.get(), world);
	}

	/**
	 * Both hands receive the same item, and the head slot holds a block rather than an item stack
	 * type of armour, so every instance starts identically equipped.
	 */
	public ZombietankEntity(EntityType<ZombietankEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42740_));
		m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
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
		// Parent goals come first. UndeadarmyHorseKilledFleeGoal, UndeadarmyTankBulwarkGoal,
		// UndeadarmyShieldBlockGoal and UndeadarmyTankForcedEngageGoal all sit at 0. Only a
		// strictly lower number displaces a running goal, so when their flags clash, the one
		// already running keeps going, and any of them can preempt the melee goal at 2.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is 4 plus the square of the target's m_20205_ value; a value of 0.6 gives
				// 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL)).m_26044_());
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8D));
		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyTankBulwarkGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyShieldBlockGoal(this, InteractionHand.OFF_HAND));
		this.f_21345_.m_25352_(0, new UndeadarmyTankForcedEngageGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		// Villagers are checked after players because 7 follows 6 in the target selector.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Villager.class, true, true));
		// The predicate accepts every difficulty, so door breaking is never limited by difficulty.
		this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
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
	 * This must run after the entity type is registered, since get() is called on the registry
	 * object. All three checks must pass, and on peaceful the && chain stops at the first one.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIETANK.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
							&& Mob.m_217057_(entityType, world, reason, pos, random);
				});

		// The weight 180 is relative to the weights of the other entries in the dungeon spawner
		// pool.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIETANK.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Six attributes are set here, two more than the lumberjack's four. Each call targets a
		// different attribute, so their order does not matter.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.27);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22278_, 0.6);
		builder = builder.m_22268_(Attributes.f_22282_, 0.8);
		return builder;
	}
}
