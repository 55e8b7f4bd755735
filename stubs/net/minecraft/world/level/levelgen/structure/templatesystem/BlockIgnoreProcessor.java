// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a processor that skips some template blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor {
    public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor("structure_block");
    public static final BlockIgnoreProcessor f_74048_ = new BlockIgnoreProcessor("structure_block_and_air");
    /** What it skips. */
    public final String ignores;

    private BlockIgnoreProcessor(String ignores) {
        this.ignores = ignores;
    }
}
