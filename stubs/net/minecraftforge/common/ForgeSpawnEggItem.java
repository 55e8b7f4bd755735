// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a spawn egg for an entity type given as a supplier.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<?>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<?>> type, int background, int highlight, Properties p) {
        super(p);
        this.type = type;
    }

    public EntityType<?> getType() {
        return type.get();
    }
}
