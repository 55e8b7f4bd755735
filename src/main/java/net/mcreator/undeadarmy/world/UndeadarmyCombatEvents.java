package net.mcreator.undeadarmy.world;

import java.util.List;

import net.mcreator.undeadarmy.UndeadarmyMod;
import net.mcreator.undeadarmy.entity.UndeadarmyZombieClasses;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Unified event router for modded-zombie combat behaviors: spawn tagging and
 * difficulty scaling, hurt reactions, death effects and the lifetime despawn
 * of tagged mobs.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "undeadarmy")
public final class UndeadarmyCombatEvents {

    /** Marker for zombies that spawned from a vanilla mob spawner; deferred from naturally-wandering AI */
    public static final String AMBUSH_TAG = "undeadarmy_ambush";
    /** Internal marker so we apply difficulty scaling exactly once per entity */
    private static final String SCALED_TAG = "undeadarmy_scaled";
    /** Marker for the captain zombie that drives the AoE command aura */
    public static final String CAPTAIN_TAG = "undeadarmy_captain";
    /** game-time tick until which the zombie should back away from its target */
    public static final String ASSASSIN_RETREAT_UNTIL_TAG = "undeadarmy_retreat_until";
    /** game-time tick until which any attached riders should flee from the current dying-horse point */
    public static final String HORSE_FLEE_UNTIL_TAG = "undeadarmy_horse_flee_until";
    /**
     * These are the X and Z of the horse at death, and they are read by the flee goal as the point
     * to run from.
     */
    public static final String HORSE_FLEE_ORIGIN_X_TAG = "undeadarmy_horse_flee_origin_x";
    public static final String HORSE_FLEE_ORIGIN_Z_TAG = "undeadarmy_horse_flee_origin_z";
    /** Game-time tick at which a lifetime-limited mob was tagged */
    public static final String LIFETIME_SPAWN_TAG = "undeadarmy_lifetime_spawn_tick";
    /** Tag a zombie as a decoy — does not get difficulty scaling and escapes ambush tagging */
    public static final String DECOY_TAG = "undeadarmy_decoy";

    /** Radius within which idle mod zombies are called to an attacker */
    private static final double REINFORCEMENT_CALL_RADIUS = 16.0D;
    /** AoE radius of the Captain pulse */
    public static final double CAPTAIN_AURA_RADIUS = 8.0D;
    /** Horse-riding zombies whose own health fraction would drop below this dismount */
    private static final float MOUNTED_FLEE_HEALTH_FRACTION = 0.25f;
    /** Flee duration in ticks after the horse actually dies */
    private static final long HORSE_FLEE_DURATION_TICKS = 80L;

    /** Lifetime of a tagged mob without a target: 5 minutes */
    private static final long LIFETIME_TICKS = 6000L;

    private UndeadarmyCombatEvents() {
    }

    public static boolean isModZombie(Entity entity) {
        // Only classes listed in the regular set count. This is called once per entity in every
        // area query below.
        for (Class<?> clazz : UndeadarmyZombieClasses.REGULAR) {
            if (clazz.isInstance(entity))
                return true;
        }
        return false;
    }

    // ----- Spawner ambush tagging + difficulty scaling ----------------------

    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob entity = event.getEntity();
        if (!isModZombie(entity))
            return;
        if (!(event.getLevel() instanceof ServerLevel serverLevel))
            return;

        // Decoy mobs skip ambush tagging and difficulty scaling.
        if (entity.getPersistentData().m_128471_(DECOY_TAG))
            return;

        // Only spawner spawns get the ambush flag, while every other mod zombie here is still
        // scaled.
        if (event.getSpawnType() == MobSpawnType.SPAWNER) {
            entity.getPersistentData().m_128379_(AMBUSH_TAG, true);
        }
        applyDifficultyScaling(entity, serverLevel);
    }

    private static void applyDifficultyScaling(Mob mob, ServerLevel level) {
        if (mob.getPersistentData().m_128471_(SCALED_TAG))
            return;
        // The flag is set before the factor check, so a mob first seen at factor 1.0 is never
        // scaled later, even after days pass. It also keeps repeated spawn events from compounding
        // the multiplier.
        mob.getPersistentData().m_128379_(SCALED_TAG, true);
        double factor = UndeadarmyDifficultyScaling.getScaleFactor(level);
        if (factor <= 1.0D)
            return;
        // Health, attack damage and armor base values are multiplied. For example, a base of 20 at
        // factor 1.4 becomes 28.
        scaleAttribute(mob, Attributes.f_22276_, factor);
        scaleAttribute(mob, Attributes.f_22281_, factor);
        scaleAttribute(mob, Attributes.f_22284_, factor);
        // Health is refilled to the new maximum, so a scaled mob starts at full health.
        mob.m_21153_(mob.m_21233_());
    }

    private static void scaleAttribute(Mob mob, Attribute attribute, double factor) {
        AttributeInstance inst = mob.m_21051_(attribute);
        // A mob lacking the attribute is left unchanged.
        if (inst != null)
            inst.m_22100_(inst.m_22115_() * factor);
    }

    // ----- Block push-back + reinforcements + Mounted flee ------------------

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        if (!isModZombie(victim))
            return;
        if (!(victim.m_9236_() instanceof ServerLevel serverLevel))
            return;

        Entity attacker = event.getSource().m_7639_();

        // A blocking zombie pushes its attacker back and slows it.
        if (victim.m_21254_() && attacker instanceof LivingEntity livingAttacker) {
            // Push the attacker away from the victim.
            Vec3 push = livingAttacker.m_20182_().m_82546_(victim.m_20182_());
            // When the attacker stands exactly on the victim there is no direction, so +X is used
            // instead.
            if (push.m_82556_() > 0.0001D)
                push = push.m_82541_();
            else
                push = new Vec3(1.0D, 0.0D, 0.0D);
            // The push is added to the current velocity: 0.9 horizontally along the direction and
            // 0.35 upward.
            livingAttacker.m_20256_(livingAttacker.m_20184_()
                    .m_82520_(push.f_82479_ * 0.9D, 0.35D, push.f_82481_ * 0.9D));
            livingAttacker.f_19864_ = true;

            livingAttacker.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 0, false, true, true));
            serverLevel.m_5594_(null, victim.m_20183_(), SoundEvents.f_12346_, SoundSource.HOSTILE, 1.0F, 1.0F);
            serverLevel.m_8767_(ParticleTypes.f_123797_, victim.m_20185_(), victim.m_20186_() + victim.m_20206_() * 0.5D,
                    victim.m_20189_(), 8, 0.3D, 0.3D, 0.3D, 0.1D);
        }

        // Nearby mod zombies without a target turn on a non-zombie attacker.
        if (attacker instanceof LivingEntity livingAttacker && !isModZombie(livingAttacker)) {
            AABB callArea = victim.m_20191_().m_82400_(REINFORCEMENT_CALL_RADIUS);
            List<Mob> allies = serverLevel.m_6443_(Mob.class, callArea,
                    other -> other != victim && other.m_6084_() && isModZombie(other));
            for (Mob ally : allies) {
                // Allies that already have a target keep it. Only idle ones are turned on the
                // attacker.
                if (ally.m_5448_() == null)
                    ally.m_6710_(livingAttacker);
            }
        }

        // If a horse-riding victim's health would drop below the flee threshold,
        // dismount it and push the horse away from the attacker.
        if (victim instanceof Mob zombie && zombie.m_20202_() instanceof AbstractHorse horse) {
            // The ratio uses health before this hit lands. For example, 8 health minus 4 damage
            // over 20 max gives 0.2, which is below 0.25, so the rider dismounts.
            float pendingHealthRatio = (victim.m_21223_() - event.getAmount()) / victim.m_21233_();
            // A ratio of 0 or less means the hit is lethal, so no dismount happens.
            if (pendingHealthRatio > 0.0F && pendingHealthRatio < MOUNTED_FLEE_HEALTH_FRACTION) {
                zombie.m_8127_();
                // Direction away from the attacker, or a random one without a living attacker.
                Vec3 awayDir = attacker instanceof LivingEntity livingAttacker
                        ? victim.m_20182_().m_82546_(livingAttacker.m_20182_())
                        : new Vec3(victim.m_217043_().m_188500_() - 0.5D, 0.0D,
                                victim.m_217043_().m_188500_() - 0.5D);
                if (awayDir.m_82556_() > 0.0001D)
                    awayDir = awayDir.m_82541_();
                else
                    awayDir = new Vec3(1, 0, 0);
                horse.m_21573_().m_26573_();
                // The horse's own path is cleared first so the added velocity (1.5 horizontal, 0.4
                // up) is not immediately steered back.
                horse.m_20256_(horse.m_20184_().m_82520_(awayDir.f_82479_ * 1.5D, 0.4D, awayDir.f_82481_ * 1.5D));
            }
        }
    }

    // ----- Death effects ----------------------------------------------------

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        // Captain death: grant the killing player a short strength buff.
        if (victim.getPersistentData().m_128471_(CAPTAIN_TAG) && event.getSource().m_7639_() instanceof Player player) {
            // The player gets 600 ticks of the buff, which is 30 seconds.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 0, false, true, true));
            if (victim.m_9236_() instanceof ServerLevel sl) {
                sl.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0F, 1.0F);
                sl.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0D, player.m_20189_(),
                        20, 0.5D, 0.5D, 0.5D, 0.1D);
            }
        }

        // Mounted horse death → mark all attached riders as fleeing for a few seconds.
        if (victim instanceof AbstractHorse horse) {
            long deadline = victim.m_9236_().m_46467_() + HORSE_FLEE_DURATION_TICKS;
            for (Entity rider : horse.m_20197_()) {
                // Only mod zombie riders get the flee tags. Other passengers are ignored.
                if (!isModZombie(rider))
                    continue;
                // All riders share one deadline, 80 ticks after the horse dies.
                rider.getPersistentData().m_128356_(HORSE_FLEE_UNTIL_TAG, deadline);
                rider.getPersistentData().m_128347_(HORSE_FLEE_ORIGIN_X_TAG, horse.m_20185_());
                rider.getPersistentData().m_128347_(HORSE_FLEE_ORIGIN_Z_TAG, horse.m_20189_());
            }
        }

        if (isModZombie(victim) && victim.m_9236_() instanceof ServerLevel deathLevel) {
            // Spawner cleanup: if the entity drops a spawner item, delete it.
            // We record the death position, defer one server tick, then scan the
            // vicinity for item entities whose payload is a spawner block and remove them.
            BlockPos deathPos = victim.m_20183_();
            ResourceKey<Level> dimKey = deathLevel.m_46472_();
            // The work is deferred one tick so that items dropped on death exist when the scan
            // runs.
            UndeadarmyMod.queueServerWork(1, () -> {
                // The level is looked up again by dimension key because the task runs later. If
                // that dimension is no longer loaded, the cleanup is skipped.
                ServerLevel cleanupLevel = ServerLifecycleHooks.getCurrentServer().m_129880_(dimKey);
                if (cleanupLevel == null)
                    return;
                // Any spawner item within 2 blocks of the death block is removed, whichever entity
                // dropped it.
                AABB cleanBox = new AABB(deathPos).m_82400_(2.0D);
                List<ItemEntity> drops = cleanupLevel.m_6443_(
                        ItemEntity.class,
                        cleanBox,
                        drop -> drop.m_32055_().m_41720_() instanceof BlockItem blk
                                && blk.m_40614_() instanceof SpawnerBlock);
                for (ItemEntity drop : drops) {
                    drop.m_146870_();
                }
            });
        }
    }

    // ----- Lifetime despawn: tagged mobs should not persist forever ---------

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().m_5776_())
            return;
        // Only mobs tagged with a spawn tick have a limited lifetime.
        if (!(entity instanceof Mob mob))
            return;
        if (!mob.getPersistentData().m_128441_(LIFETIME_SPAWN_TAG))
            return;
        // A mob with a target never expires. The age keeps counting from the tag tick, so a mob
        // past 6000 ticks goes as soon as it loses its target.
        if (mob.m_5448_() != null)
            return;
        long spawned = mob.getPersistentData().m_128454_(LIFETIME_SPAWN_TAG);
        if (mob.m_9236_().m_46467_() - spawned >= LIFETIME_TICKS) {
            mob.m_146870_();
        }
    }

    // Tags a mob so it despawns once it has gone LIFETIME_TICKS without a target.
    public static void markLifetimeLimited(Mob mob) {
        // Calling this again overwrites the tick, which restarts the lifetime.
        mob.getPersistentData().m_128356_(LIFETIME_SPAWN_TAG, mob.m_9236_().m_46467_());
    }

    /** Whether at least {@code cap} mod zombies are within {@code radius} of {@code center}. */
    public static boolean isPopulationCapped(ServerLevel level, BlockPos center, double radius, int cap) {
        AABB range = new AABB(center).m_82400_(radius);
        int count = 0;
        List<Mob> nearby = level.m_6443_(Mob.class, range, UndeadarmyCombatEvents::isModZombie);
        for (Mob mob : nearby) {
            // The loop stops counting as soon as the cap is reached instead of walking the whole
            // list.
            if (++count >= cap)
                return true;
        }
        return false;
    }
}
