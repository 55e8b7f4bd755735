// Stand-in of the host (Minecraft 1.20.1 / Forge 47): how a structure template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

/**
 * Only these settings exist here; the game also has a rotation pivot, a bounding box and liquid
 * handling.
 */
public class StructurePlaceSettings {
    public Mirror mirror = Mirror.NONE;
    public Rotation rotation = Rotation.NONE;
    public RandomSource random;
    public final List<BlockIgnoreProcessor> processors = new ArrayList<>();
    public boolean ignoreEntities;

    public StructurePlaceSettings m_74377_(Mirror m) {
        mirror = m;
        return this;
    }

    public StructurePlaceSettings m_74379_(Rotation r) {
        rotation = r;
        return this;
    }

    public StructurePlaceSettings m_230324_(RandomSource r) {
        random = r;
        return this;
    }

    public StructurePlaceSettings m_74383_(BlockIgnoreProcessor p) {
        processors.add(p);
        return this;
    }

    public StructurePlaceSettings m_74392_(boolean ignore) {
        ignoreEntities = ignore;
        return this;
    }
}
