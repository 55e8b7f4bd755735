// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a level with entities, blocks by position, time and difficulty.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    private static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_end"));
    /** Lowest block height; the heightmap of an empty column. */
    public static final int MIN_Y = -64;

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final RandomSource random;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final StructureTemplateManager structures = new StructureTemplateManager();
    private DamageSources damageSources;
    private long gameTime, dayTime;
    private Difficulty difficulty = Difficulty.NORMAL;

    protected Level(ResourceKey<Level> dimension, long seed, boolean clientSide) {
        this.dimension = dimension;
        this.random = RandomSource.m_216335_(seed);
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public long m_46467_() {
        return gameTime;
    }

    public long m_46468_() {
        return dayTime;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty d) {
        difficulty = d;
    }

    /**
     * Ignores position and time; the game's value grows with world age, the chunk's inhabited time
     * and the moon phase.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public DamageSources m_269111_() {
        if (damageSources == null)
            damageSources = new DamageSources();
        return damageSources;
    }

    public StructureTemplateManager m_215082_() {
        return structures;
    }

    // ----- blocks: a map by position, air elsewhere

    public BlockState m_8055_(BlockPos pos) {
        // The game returns void air outside the build height; here every unset position reads as
        // plain air.
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.f_50016_.m_49966_();
    }

    /**
     * Ignores the flags and always returns true; the game returns false outside build height or on
     * an unchanged state, and sends updates per the flags.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        if (state.m_60795_())
            blocks.remove(key);
        else
            blocks.put(key, state);
        return true;
    }

    /** One above the highest non-air block in the column (every type alike), else MIN_Y. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = MIN_Y;
        for (BlockPos p : blocks.keySet())
            if (p.m_123341_() == x && p.m_123343_() == z)
                top = Math.max(top, p.m_123342_() + 1);
        return top;
    }

    /** True when no non-air block cell intersects the box. */
    public boolean m_45772_(AABB box) {
        for (BlockPos p : blocks.keySet())
            if (new AABB(p).m_82381_(box))
                return false;
        return true;
    }

    /** 0 under a block or at night (day time % 24000 in [13000, 23000)), else 15. */
    public int m_46803_(BlockPos pos) {
        // The game's value counts block light too and changes in steps through dusk and dawn.
        long t = dayTime % 24000L;
        if (t >= 13000L && t < 23000L || m_6924_(null, pos.m_123341_(), pos.m_123343_()) > pos.m_123342_() + 1)
            return 0;
        return 15;
    }

    // ----- entities

    public boolean m_7967_(Entity entity) {
        // Always true; the game's server level refuses an entity whose UUID is already present.
        if (!entities.contains(entity))
            entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
                out.add(type.cast(e));
        return out;
    }

    // ----- sounds play nothing

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** Advances game and day time by one and ticks every entity not removed, then drops removed ones. */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity e : new ArrayList<>(entities))
            if (!e.m_213877_())
                e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }

    /** For tests: back to an empty level at time 0 on NORMAL. */
    public void reset() {
        entities.clear();
        blocks.clear();
        structures.placements.clear();
        gameTime = dayTime = 0;
        difficulty = Difficulty.NORMAL;
    }
}
