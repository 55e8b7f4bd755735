/*
 * Defines a hostile melee undead mob: the constructors give it a fixed set of gear, m_8099_
 * registers its movement and targeting goals, init registers its ground spawn rule and dungeon
 * spawner weight, and createAttributes supplies its base stat values. The packet constructor
 * delegates to the type constructor, so copies created from a network spawn message get the same
 * setup as server-side spawns. Its step, hurt and death sounds reuse the zombie sound ids, looked
 * up in Forge's sound registry on each call.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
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
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZombiepeasantEntity extends Monster {
	public ZombiepeasantEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Uses the registered type, because the spawn message carries no type of its own.
		this(UndeadarmyModEntities.ZOMBIEPEASANT.get(), world);
	}

	public ZombiepeasantEntity(EntityType<ZombiepeasantEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		// The gear is set at construction, so every instance starts with these four stacks
		// whatever path spawned it.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42429_));
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet lets the client build the entity through the packet constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower priority numbers win; the two target goals and HurtByTargetGoal go on f_21346_,
		// the rest on f_21345_, so flee at 0 outranks every movement goal.
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squared attack reach is 4 plus the square of what m_20205_ returns for the
				// target; for 0.6 that gives 4 + 0.36 = 4.36.
				return 4.0D + entity.m_20205_() * entity.m_20205_();
			}
		});
		// HurtByTargetGoal skips attackers of the listed classes when picking a target to
		// retaliate against.
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL)).m_26044_());
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		// Besides players, instances of BullletEntity are chosen as targets.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, BullletEntity.class, true, true));
		// The predicate accepts every input, so door breaking is never gated by its argument.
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
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// Normal drops come first; this one extra stack is then added on every death, whoever the
		// killer.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(Items.f_42583_));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Played quietly at volume 0.15 and normal pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.death"));
	}

	public static void init() {
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIEPEASANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
		// Weight 180 sets how often dungeon spawners pick this mob relative to the others
		// registered.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIEPEASANT.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.22);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		return builder.m_22268_(Attributes.f_22281_, 2);
	}
}
