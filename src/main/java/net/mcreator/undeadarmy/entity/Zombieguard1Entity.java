/*
 * Defines an armoured undead melee mob that carries a full set of gear and an off-hand item used
 * by a shield-block goal. Its AI combines vanilla sun avoidance, melee, door breaking and
 * targeting of players and Villager with the mod's ambush stroll, captain aura, horse-killed flee
 * and shield-block goals. It reuses the vanilla zombie sounds. init() and createAttributes() both
 * read the ZOMBIEGUARD_1 type from UndeadarmyModEntities, for ground spawning, a dungeon weight
 * and base stats.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.mcreator.undeadarmy.world.UndeadarmyShieldBlockGoal;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Zombieguard1Entity extends Monster {

	/**
	 * This is the client-side packet path, which hands off to the main constructor with the
	 * registered ZOMBIEGUARD_1 type.
	 */
	public Zombieguard1Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.ZOMBIEGUARD_1.get(), world);
	}

	public Zombieguard1Entity(EntityType<Zombieguard1Entity> type, Level world) {
		super(type, world);
		// Gear is assigned in the constructor, so every instance starts with the same six
		// equipment slots filled, including one rebuilt from a packet.
		f_21364_ = 5;
		m_21557_(false);
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42433_));
		// UndeadarmyShieldBlockGoal is built with InteractionHand.OFF_HAND, so it works with
		// whatever item sits in this slot.
		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawning packet is what lets the client create this entity through the packet
		// constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Goals in f_21345_ and targets in f_21346_ are ranked by their numbers, lowest first,
		// regardless of the order they are added here.
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		// The speed modifier of 1.2 is slower than the assassin's 1.6. false stops it from
		// pursuing a target it cannot see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is 4.0 plus the target's m_20205_ value squared. For example, 0.6 gives
				// 4.36.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Attacks from any class in UndeadarmyZombieClasses.ALL do not make it retaliate, so the
		// army mobs do not fight each other over stray hits.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL).m_26044_());
		// It strolls at 0.8, against the assassin's 1.0.
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		// Its second target type is Villager, where the assassin and knight use BullletEntity.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, Villager.class, true, true));
		// Accepting every difficulty lets it break doors outside hard mode as well.
		this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
		// This goal ties at priority 0 with the horse-killed flee goal, so neither can interrupt
		// the other once running.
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

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// The step sound is resolved by name from the Forge registry on every step. With no
		// namespace, the name maps to the vanilla zombie sound.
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
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIEGUARD_1.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
		// This registers the type in Forge's dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIEGUARD_1.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Stats match the knight's except for two values. f_22278_ is 0.2 here against the
		// knight's 0.1, and f_22282_ is 0.3 here against the knight's 0.4.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.27);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22278_, 0.2);
		builder = builder.m_22268_(Attributes.f_22282_, 0.3);
		return builder;
	}

}
