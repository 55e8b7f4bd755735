// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a registry kept in a map.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    /** Makes a vanilla entry on first lookup (null: only registered entries). */
    private final Function<ResourceLocation, V> vanilla;

    /** Registries of vanilla keys (Registries.*) that ForgeRegistries does not name. */
    private static final Map<Object, ForgeRegistry<?>> BY_KEY = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> forKey(Object registryKey) {
        return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(registryKey, k -> new ForgeRegistry<>(null));
    }

    ForgeRegistry(Function<ResourceLocation, V> vanilla) {
        this.vanilla = vanilla;
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        V value = entries.get(key);
        if (value == null && vanilla != null)
            entries.put(key, value = vanilla.apply(key));
        return value;
    }

    /** The id an entry was registered under, or null. */
    public synchronized ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : entries.entrySet())
            if (e.getValue() == value)
                return e.getKey();
        return null;
    }

    public synchronized Collection<V> getValues() {
        return new ArrayList<>(entries.values());
    }

    synchronized void register(ResourceLocation key, V value) {
        if (entries.putIfAbsent(key, value) != null)
            throw new IllegalStateException("duplicate registry entry " + key);
    }
}
