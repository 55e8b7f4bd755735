package net.mcreator.undeadarmy.entity;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.undeadarmy.UndeadarmyMod;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.init.UndeadarmyModItems;
import net.mcreator.undeadarmy.world.UndeadarmyAmbushStrollGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCaptainAuraGoal;
import net.mcreator.undeadarmy.world.UndeadarmyCombatEvents;
import net.mcreator.undeadarmy.world.UndeadarmyHorseKilledFleeGoal;
import net.mcreator.undeadarmy.world.UndeadarmyMageKiteGoal;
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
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

/**
 * Spellcasting zombie with a ranged attack. Its server tick adds two timed tricks: a vanish that
 * leaves decoy copies behind, and a short blink away from a close target.
 */
public class ZombiemageEntity extends Monster implements RangedAttackMob {
	// Cooldowns in ticks. Re-set after each use.
	private int vanishCooldown = 100;
	private int teleportCooldown = 40;
	// List for clones of a vanish; currently never filled or read.
	private final List<Mob> activeClones = new ArrayList<>();
	/**
	 * Network spawn path. It delegates to the registered entity type, so both constructors produce
	 * the same setup and gear.
	 */
	public ZombiemageEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.ZOMBIEMAGE.get(), world);
	}

	public ZombiemageEntity(EntityType<ZombiemageEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
		// The gear is set in the constructor, so every instance starts with it, including the
		// decoy clones created in tryVanishWithClones.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(UndeadarmyModItems.WAND.get()));
		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42690_));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RestrictSunGoal(this));
		// The value grows with the target's width. For a target 0.6 wide it is 4 + 0.6 * 0.6 =
		// 4.36.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 4.0D + entity.m_20205_() * entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this, UndeadarmyZombieClasses.ALL)).m_26044_());
		this.f_21345_.m_25352_(4, new UndeadarmyAmbushStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(9, new UndeadarmyCaptainAuraGoal(this));
		// The flee goal and the kite goal are both added at priority 0. Lower numbers run first,
		// so they outrank the attack goals.
		this.f_21345_.m_25352_(0, new UndeadarmyHorseKilledFleeGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal<>(this, BullletEntity.class, true, true));
		this.f_21345_.m_25352_(8, new BreakDoorGoal(this, e -> true));
		// Shares priority 1 with RestrictSunGoal. The override makes the keep-running check the
		// same as the start check.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
			@Override
			public boolean m_8045_() {
				return m_8036_();
			}
		});
		this.f_21345_.m_25352_(0, new UndeadarmyMageKiteGoal(this, 0.8));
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

	@Override
	public void m_6504_(LivingEntity target, float flightVelocity) {
		SpellEntity.shoot(this, target);
	}

	@Override
	public void m_8024_() {
		// super runs before the decoy check, so decoys still get the base step. The early return
		// is what stops clones, which are ZombiemageEntity instances too, from vanishing and
		// spawning clones of their own.
		super.m_8024_();
		// Decoy clones never vanish or teleport themselves.
		if (this.getPersistentData().m_128471_(UndeadarmyCombatEvents.DECOY_TAG))
			return;
		LivingEntity target = this.m_5448_();
		if (target == null)
			return;

		// Vanish: while the mage has a target, hide it and summon 2 decoy clones
		// once the cooldown runs out.
		if (vanishCooldown > 0) {
			vanishCooldown--;
		} else {
			// Keep this reset at or above VANISH_DURATION_TICKS. A vanish that starts while gear
			// is still stripped would save empty slots, and its restore would put empty slots
			// back.
			vanishCooldown = 300;
			tryVanishWithClones(target);
		}

		// Short blink: when the target gets close, warp 6-9 blocks away to reopen the gap.
		if (teleportCooldown > 0) {
			teleportCooldown--;
		} else {
			if (this.m_20280_(target) < 16) { // <4 blocks
				// This cooldown only resets when the blink fires. At zero it waits, and it fires
				// on the first tick the target is within range.
				teleportCooldown = 100;
				tryTeleportAway();
			}
		}
	}

	private static final EquipmentSlot[] ALL_EQUIPMENT_SLOTS = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.HEAD,
			EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
	private static final int VANISH_DURATION_TICKS = 100; // 5s — clones despawn after this

	// Hide the mage with invisibility and a speed boost, strip all of its gear
	// and summon 2 one-HP decoy clones that chase the target. When the window
	// ends the effects and gear come back and any surviving clones are discarded.
	private void tryVanishWithClones(LivingEntity target) {
		// Outside a ServerLevel nothing happens, but the caller has already reset the vanish
		// cooldown.
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;

		this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, VANISH_DURATION_TICKS, 0, false, false, false));
		this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, VANISH_DURATION_TICKS, 1, false, false, false));
		// Take off all gear for the window so the invisible mage shows nothing;
		// it is restored when the window ends.
		final ItemStack[] savedEquipment = new ItemStack[ALL_EQUIPMENT_SLOTS.length];
		for (int i = 0; i < ALL_EQUIPMENT_SLOTS.length; i++) {
			// Each stack is saved before its slot is cleared, so the restore puts back exactly
			// what was worn.
			savedEquipment[i] = this.m_6844_(ALL_EQUIPMENT_SLOTS[i]);
			this.m_8061_(ALL_EQUIPMENT_SLOTS[i], ItemStack.f_41583_);
		}

		// 2 duplicates around him, each holding 1 HP so a single hit kills them.
		List<Mob> clones = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			// A null result is skipped, so a vanish can leave fewer than 2 clones.
			ZombiemageEntity clone = UndeadarmyModEntities.ZOMBIEMAGE.get().m_20615_(serverLevel);
			if (clone != null) {
				// The flag is set before the clone joins the level, so its very first tick already
				// takes the decoy early return.
				clone.getPersistentData().m_128379_(UndeadarmyCombatEvents.DECOY_TAG, true);
				// Each clone lands on a circle of radius 1.5 around the mage, at the mage's height
				// and facing. Angle 0 gives x + 1.5 with z unchanged.
				double angle = this.f_19796_.m_188500_() * Math.PI * 2;
				double cx = this.m_20185_() + Math.cos(angle) * 1.5;
				double cz = this.m_20189_() + Math.sin(angle) * 1.5;
				clone.m_7678_(cx, this.m_20186_(), cz, this.m_146908_(), 0f);
				// Initialize the clone so its spawn finalizes like a summoned mob.
				clone.m_6518_(serverLevel, serverLevel.m_6436_(this.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// 1 HP: any real hit destroys the clone.
				AttributeInstance decoyHealth = clone.m_21051_(Attributes.f_22276_);
				if (decoyHealth != null)
					decoyHealth.m_22100_(1.0);
				clone.m_21153_(1f);
				// Make the clones go for the mage's target instead of milling around.
				clone.m_6710_(target);
				serverLevel.m_7967_(clone);
				// puff on the spawn so each clone's appearance is visible
				serverLevel.m_8767_(ParticleTypes.f_123759_, clone.m_20185_(), clone.m_20186_() + 1.0, clone.m_20189_(), 10, 0.2, 0.4, 0.2, 0.02);
				// Only clones that were actually added are tracked for cleanup.
				clones.add(clone);
			}
		}
		// particles to mark the mage's own vanish
		serverLevel.m_8767_(ParticleTypes.f_123760_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 30, 0.3, 0.6, 0.3, 0.08);
		serverLevel.m_8767_(ParticleTypes.f_123771_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 15, 0.3, 0.6, 0.3, 0.02);
		this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1, 1.3f);

		// The lambda captures this call's savedEquipment and clones, so each vanish restores and
		// cleans up its own state. If the mage has died, its gear is not put back, but the clones
		// are still discarded.
		UndeadarmyMod.queueServerWork(VANISH_DURATION_TICKS, () -> {
			// Restore effects and gear if the mage is still alive.
			if (this.m_6084_()) {
				this.m_21195_(MobEffects.f_19609_);
				this.m_21195_(MobEffects.f_19596_);
				for (int i = 0; i < ALL_EQUIPMENT_SLOTS.length; i++)
					this.m_8061_(ALL_EQUIPMENT_SLOTS[i], savedEquipment[i]);
				// Reappearance puff.
				if (this.m_9236_() instanceof ServerLevel stillServerLevel) {
					stillServerLevel.m_8767_(
							ParticleTypes.f_123789_,
							this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(),
							25, 0.3, 0.6, 0.3, 0.08);
				}
			}
			// Discard the clones that are still alive.
			for (Mob clone : clones) {
				if (clone.m_6084_()) clone.m_146870_();
			}
		});
	}

	// Short-range blink to a random point 6-9 blocks away.
	private void tryTeleportAway() {
		if (!(this.m_9236_() instanceof ServerLevel serverLevel))
			return;
		// pick a random spot 6-9 blocks away, snap to the surface height
		double angle = this.f_19796_.m_188500_() * Math.PI * 2;
		// The random factor is in [0, 1), so the distance is in [6, 9). For example, 0.5 gives 7.5
		// blocks.
		double dist = 6 + this.f_19796_.m_188500_() * 3;
		double nx = this.m_20185_() + Math.cos(angle) * dist;
		double nz = this.m_20189_() + Math.sin(angle) * dist;
		// The height comes from the heightmap at the floored target column, and the blink aims one
		// block above it.
		double ny = serverLevel.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(nx), (int) Math.floor(nz));
		if (this.m_20984_(nx, ny + 1, nz, true)) {
			// The sound plays only when the teleport call reports success.
			this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1, 1.0f);
		}
	}

	public static void init() {
		// The checks short-circuit, so on peaceful difficulty the two placement checks are never
		// evaluated.
		SpawnPlacements.m_21754_(UndeadarmyModEntities.ZOMBIEMAGE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
		// Dungeon spawner weight 180, the same as the peasant's.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.ZOMBIEMAGE.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.27);
		// This is the attribute the decoys lower to 1. Mage instances get 10.
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 3);
		return builder.m_22268_(Attributes.f_22281_, 3);
	}
}
