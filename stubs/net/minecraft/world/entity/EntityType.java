// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an entity type: factory, size and name.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    public static final EntityType<AbstractHorse> f_20502_ = vanilla("zombie_horse", AbstractHorse::new, MobCategory.CREATURE, 1.4F, 1.6F);
    public static final EntityType<AbstractHorse> f_20525_ = vanilla("skeleton_horse", AbstractHorse::new, MobCategory.CREATURE, 1.4F, 1.6F);
    public static final EntityType<Bat> f_20549_ = vanilla("bat", Bat::new, MobCategory.AMBIENT, 0.5F, 0.9F);
    // not named by the mod; used by the host and tests
    public static final EntityType<Villager> VILLAGER = vanilla("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F);
    public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
    /**
     * With no factory, m_20615_ gives null for items here, unlike Minecraft, whose item type
     * builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> ITEM = vanilla("item", null, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<Arrow> ARROW = vanilla("arrow", Arrow::new, MobCategory.MISC, 0.5F, 0.5F);

    private final EntityFactory<T> factory;
    private final float width, height;
    private final boolean fireImmune;
    private final String name;

    private EntityType(EntityFactory<T> factory, float width, float height, boolean fireImmune, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category, float w, float h) {
        return Builder.m_20704_(factory, category).m_20699_(w, h).m_20712_("minecraft:" + name);
    }

    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    /** The box of this type standing at the given feet position. */
    public AABB m_20585_(double x, double y, double z) {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }

    public boolean m_20672_() {
        return fireImmune;
    }

    @Override
    public String toString() {
        return name;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            // The category is dropped here, while Minecraft keeps it on the type and uses it for
            // spawning and despawning.
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20719_() {
            fireImmune = true;
            return this;
        }

        // summon-by-command and despawn rules: nothing to keep here
        public Builder<T> m_20716_() {
            return this;
        }

        public Builder<T> m_20720_() {
            return this;
        }

        // network settings and the client factory: nothing to keep here
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, width, height, fireImmune, name);
        }
    }
}
