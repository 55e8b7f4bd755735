// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the mob spawner block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpawnerBlock extends Block {
    public SpawnerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
