// Stand-in of the host (Minecraft 1.20.1 / Forge 47): gives templates by id and keeps the placements made with them.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();
    /** Every placement made with this manager's templates, in order. */
    public final List<StructureTemplate.Placement> placements = new ArrayList<>();

    public StructureTemplate m_230359_(ResourceLocation id) {
        return templates.computeIfAbsent(id, k -> new StructureTemplate(k, placements));
    }
}
