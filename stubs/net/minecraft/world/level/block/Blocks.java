// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * Each gets empty properties, unlike the game's per-block hardness.
     */
    public static final Block f_50016_ = reg("air", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50440_ = reg("grass_block", new Block(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50085_ = reg("spawner", new SpawnerBlock(BlockBehaviour.Properties.m_284310_()));
    public static final Block f_50314_ = reg("zombie_head", new Block(BlockBehaviour.Properties.m_284310_()));

    private static Block reg(String name, Block block) {
        block.id = "minecraft:" + name;
        return block;
    }
}
