/*
 * A hostile mob that fights at range. When something hurts it, it targets the attacker and fires
 * BullletEntityProjectile shots at it. Its tick, damage and player-contact hooks each hand off to
 * one of the BullletOnEntityTickUpdate procedures. The static init registers its ground spawn rule
 * and dungeon weight, and createAttributes supplies its base stats.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.procedures.BullletOnEntityTickUpdate1Procedure;
import net.mcreator.undeadarmy.procedures.BullletOnEntityTickUpdate3Procedure;
import net.mcreator.undeadarmy.procedures.BullletOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The slime-shaped mob the zombies hunt. It shoots back at what hurt it, and hurts whatever
 * hits or touches it through the BullletOnEntityTickUpdate procedures.
 */
public class BullletEntity extends Monster implements RangedAttackMob {
	/**
	 * Network spawn constructor: the packet is not read, and the call goes through the registered
	 * type to the main constructor.
	 */
	public BullletEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(UndeadarmyModEntities.BULLLET.get(), world);
	}

	public BullletEntity(EntityType<BullletEntity> type, Level world) {
		super(type, world);
		f_21364_ = 3;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Among the goals added here, only HurtByTargetGoal picks targets, and it has no excluded
		// classes. So the mob turns on whatever hurts it and does not seek out targets on its own.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Vanilla ranged goal: it moves at 1.25 times base speed and fires once every 20 ticks at
		// targets within 10 blocks, each shot going through the override below.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs on every tick after the vanilla tick, with this mob as the procedure's only input.
		BullletOnEntityTickUpdateProcedure.execute(this);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The procedure gets the source's entity and runs before super. So it fires even when
		// super then rejects the damage; it must cope with sources that have no entity.
		BullletOnEntityTickUpdate1Procedure.execute(source.m_7639_());
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		// Runs after the vanilla contact handling, and only for players touching the mob.
		BullletOnEntityTickUpdate3Procedure.execute(sourceentity);
	}

	@Override
	public void m_6504_(LivingEntity target, float flightVelocity) {
		// The projectile takes this mob as owner and starts where that constructor places it. That
		// is why dy is measured from the projectile, while dx and dz are measured from the mob.
		BullletEntityProjectile entityarrow = new BullletEntityProjectile(UndeadarmyModEntities.BULLLET_PROJECTILE.get(), this, this.m_9236_());
		double dx = target.m_20185_() - this.m_20185_();
		// The aim point sits 1.1 below the target's eye height, the same offset SpellEntity.shoot
		// uses.
		double dy = target.m_20186_() + target.m_20192_() - 1.1 - entityarrow.m_20186_();
		double dz = target.m_20189_() - this.m_20189_();
		// The lift grows with horizontal distance. For a target 6 blocks east and 8 north, the
		// distance is 10, so 2.0 is added to the vertical part of the direction.
		entityarrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 12f);
		this.m_9236_().m_7967_(entityarrow);
	}

	public static void init() {
		// Natural spawns need a difficulty other than Peaceful and must pass both vanilla checks.
		// The three conditions are joined with &&, so any one failing blocks the spawn.
		SpawnPlacements.m_21754_(UndeadarmyModEntities.BULLLET.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
		// Adds this mob to the dungeon spawner pool with weight 180.
		DungeonHooks.addDungeonMob(UndeadarmyModEntities.BULLLET.get(), 180);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Four base values are layered on the Mob defaults; each m_22268_ call returns the
		// builder, which is reassigned and passed along.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
