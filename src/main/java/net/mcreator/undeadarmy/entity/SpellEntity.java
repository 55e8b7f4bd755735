/*
 * An arrow-based spell projectile with two static factories. One fires along the shooter's look
 * with damage and knockback set by the caller. The other aims at a target from the shooter's
 * position, with extra height for longer shots. Like BullletEntityProjectile, it lowers a counter
 * on the struck entity by one on a hit, and it shows and returns the mod's SPELL item.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.init.UndeadarmyModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SpellEntity extends AbstractArrow implements ItemSupplier {
	public SpellEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Network spawn constructor: the packet is ignored and the registered SPELL type is used.
		super(UndeadarmyModEntities.SPELL.get(), world);
	}

	public SpellEntity(EntityType<? extends SpellEntity> type, Level world) {
		super(type, world);
	}

	public SpellEntity(EntityType<? extends SpellEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public SpellEntity(EntityType<? extends SpellEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		// The counter is set one lower only after the inherited hit effect has run.
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		// The display stack is the mod's SPELL item, built new on each call.
		return new ItemStack(UndeadarmyModItems.SPELL.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(UndeadarmyModItems.SPELL.get());
	}

	/**
	 * Fired from the shooter's eyes along its look; power 1 gives speed 2.
	 */
	public static SpellEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		// The owner constructor takes the given world, which need not be the shooter's own level.
		SpellEntity entityarrow = new SpellEntity(UndeadarmyModEntities.SPELL.get(), entity, world);
		Vec3 look = entity.m_20154_();
		// Speed is power times two, so a power of 0.5 gives 1 and 1.5 gives 3. The last argument
		// is 0 here but 12 in the targeted factory.
		entityarrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 2, 0);
		// Damage and knockback are set before the projectile is added, so it enters the world
		// already configured.
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// The projectile is returned so callers can adjust it further after it has spawned.
		return entityarrow;
	}

	/**
	 * Aimed a little below the target's eyes, lifted 0.2 per block of distance.
	 */
	public static SpellEntity shoot(LivingEntity entity, LivingEntity target) {
		// This factory always uses the shooter's own level and gives the caller no say over speed,
		// damage or knockback.
		SpellEntity entityarrow = new SpellEntity(UndeadarmyModEntities.SPELL.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is measured from the projectile's start height, while dx and dz are measured from the
		// shooter.
		double dy = target.m_20186_() + target.m_20192_() - 1.1 - entityarrow.m_20186_();
		double dz = target.m_20189_() - entity.m_20189_();
		// For a target 3 blocks east and 4 south, the horizontal distance is 5, so 1.0 is added to
		// the vertical part of the aim.
		entityarrow.m_6686_(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6f, 12f);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
