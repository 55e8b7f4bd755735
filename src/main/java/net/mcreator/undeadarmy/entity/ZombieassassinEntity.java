/*
 * Defines an undead melee mob that takes a fixed hit-and-run turn after each successful attack.
 * When a hit lands it gives itself a short effect, stores a retreat deadline in its persistent
 * data under UndeadarmyCombatEvents.ASSASSIN_RETREAT_UNTIL_TAG and shows particle bursts on the
 * server. Its AI combines vanilla sun avoidance, melee, door breaking and targeting of players and
 * BullletEntity with the mod's ambush stroll, captain aura, horse-killed flee and assassin retreat
 * goals. init() and createAttributes() both read the ZOMBIEASSASSIN type from
 * UndeadarmyModEntities, for spawn rules and base stats.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyAssassinRetreatGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCombatEvents;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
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

public class ZombieassassinEntity extends Monster {

	/**
	 * The client builds the entity through this path from a spawn packet. It passes the type
	 * registered in UndeadarmyModEntities to the main constructor, so that registry entry must
	 * already be populated.
	 */
	public ZombieassassinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.ZOMBIEASSASSIN.get(), world);
	}

	public ZombieassassinEntity(EntityType<ZombieassassinEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		// Gear is set in the constructor, so every instance starts with these main-hand, chest and
		// feet items, including one built from the spawn packet.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet lets the client rebuild this custom entity through the packet
		// constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Action goals go into f_21345_ and targeting goals into f_21346_. The priority numbers,
		// not the order of these calls, rank the goals. Lower numbers win, so the two priority-0
		// goals outrank the rest.
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		// The speed modifier of 1.6 is higher than the 1.2 used by the guard and knight. false
		// means it does not keep chasing a target it cannot see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.6, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach value is 4.0 plus the square of the target's m_20205_ value. For
				// example, 0.6 gives 4.0 + 0.36 = 4.36, so wider targets are reachable from
				// farther.
				return 4.0 + entity.m_20205_() * entity.m_20205_();
			}
		});
		// Attackers of any class in UndeadarmyZombieClasses.ALL are ignored for retaliation, so
		// hits from fellow army mobs do not turn it on them.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL).m_26044_());
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 1.0));
		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		// After players, it also targets BullletEntity, at the lower priority 7.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, BullletEntity.class, true, true));
		// The predicate accepts every difficulty, so door breaking is not limited to hard mode.
		this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
		// This goal ties at priority 0 with the horse-killed flee goal, so whichever is running
		// cannot be displaced by the other.
		this.f_21345_.m_25352_(0, new UndeadarmyAssassinRetreatGoal(this));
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
		super.m_7472_(source, looting, recentlyHitIn);
		// The normal death drops run first. This call then always adds one more stack, whatever
		// the looting level or recentlyHitIn.
		this.m_19983_(new ItemStack(Items.f_42583_));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Each step looks up the sound by name in the Forge registry. A name without a namespace
		// resolves under minecraft, so this reuses the vanilla zombie step sound.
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

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage of this type is ignored entirely.
		if (source.m_276093_(DamageTypes.f_268724_))
			return false;
		// Every other damage source goes through the normal handling.
		return super.m_6469_(source, amount);
	}

	@Override
	public boolean m_7327_(Entity target) {
		// The extras below run only when super reports that the hit landed, so a miss grants
		// nothing.
		boolean hit = super.m_7327_(target);
		if (hit) {
			// Hit-and-run: brief self-buff after a hit, and remember when to stop brawling.
			this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 30, 1, false, false, true));
			// The deadline is the level's m_46467_ value plus 20. For example, a hit at 1000
			// stores 1020. Each later hit overwrites the value and pushes the deadline out.
			this.getPersistentData().m_128356_(UndeadarmyCombatEvents.ASSASSIN_RETREAT_UNTIL_TAG, this.m_9236_().m_46467_() + 20L);
			// Particles are sent only from the server level, which relays them to clients. The
			// client-side copy skips this block.
			if (this.m_9236_() instanceof ServerLevel sl) {
				 // Both bursts are centred at half of m_20206_ above m_20186_; for example, 1.95
				 // puts them 0.975 up. The bursts have 12 and 6 particles, spread by the given
				 // offsets.
				 sl.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.5, this.m_20189_(),
					 12, 0.3, 0.3, 0.3, 0.03);
				 sl.m_8767_(ParticleTypes.f_123777_,            this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.5, this.m_20189_(),
					 6,  0.25, 0.35, 0.25, 0.01);
			}
		}
		return hit;
	}

	public static void init() {
		// Ground spawns use the heightmap that ignores leaves. The predicate short-circuits, so
		// peaceful difficulty rejects a spawn before Monster.m_219009_ and Mob.m_217057_ are
		// consulted.
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIEASSASSIN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random));
		// This adds the type to Forge's dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIEASSASSIN.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder starts from Mob's default attribute set and overrides four base values.
		// Unlike the guard and knight, it sets no f_22278_ or f_22282_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 4);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		return builder;
	}

}
