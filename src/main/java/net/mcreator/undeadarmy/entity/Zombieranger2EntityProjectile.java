/*
 * Declares the arrow entity registered as ZOMBIERANGER_2_PROJECTILE on top of AbstractArrow. Its
 * constructors pass their type straight through, and a spawning packet recreates it on the client.
 * The LivingEntity given to m_7761_ has its m_21234_ value lowered by one after the base handling.
 */
package net.mcreator.undeadarmy.entity;

import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Forge strips ItemSupplier outside the client, matching the client-only m_7846_.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class Zombieranger2EntityProjectile extends AbstractArrow implements ItemSupplier {

    /**
     * Ignores the packet's contents and uses the registered ZOMBIERANGER_2_PROJECTILE type.
     */
    public Zombieranger2EntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
        super(UndeadarmyModEntities.ZOMBIERANGER_2_PROJECTILE.get(), world);
    }

    public Zombieranger2EntityProjectile(
            EntityType<? extends Zombieranger2EntityProjectile> type,
            Level world) {
        super(type, world);
    }

    public Zombieranger2EntityProjectile(
            EntityType<? extends Zombieranger2EntityProjectile> type,
            double x, double y, double z, Level world) {
        super(type, x, y, z, world);
    }

    public Zombieranger2EntityProjectile(
            EntityType<? extends Zombieranger2EntityProjectile> type,
            LivingEntity entity, Level world) {
        super(type, entity, world);
    }

@Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    @Override
    protected void m_7761_(LivingEntity livingEntity) {
        super.m_7761_(livingEntity);
        // Computed after super.m_7761_ returns, so a reading of 5 is stored back as 4.
        livingEntity.m_21317_(livingEntity.m_21234_() - 1);
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public ItemStack m_7846_() {
        return new ItemStack(Items.f_42412_);
    }

    @Override
    protected ItemStack m_7941_() {
        // Builds a new stack on every call rather than handing out a shared one.
        return new ItemStack(Items.f_42412_);
    }
}
