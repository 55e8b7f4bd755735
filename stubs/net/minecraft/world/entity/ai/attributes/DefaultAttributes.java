// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the registry of attribute sets by entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    // The registered set, else every known attribute at its default.
    public static AttributeSupplier m_22297_(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier != null)
            return supplier;
        AttributeSupplier.Builder builder = AttributeSupplier.m_22244_();
        for (Attribute attribute : Attributes.ALL)
            builder.m_22266_(attribute);
        return builder.m_22265_();
    }
}
