/*
 * Creates the block registry under the "undeadarmy" namespace with one entry, "rottenblock"; the
 * registry's supplier only constructs RottenblockBlock when Forge fills the block registry.
 */
package net.mcreator.undeadarmy.init;

import net.mcreator.undeadarmy.block.RottenblockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UndeadarmyModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "undeadarmy");
	public static final RegistryObject<Block> ROTTENBLOCK = REGISTRY.register("rottenblock", () -> new RottenblockBlock());
}
