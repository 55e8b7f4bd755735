// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an NBT compound over a real map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> map = new HashMap<>();

    public boolean m_128441_(String key) {
        return map.containsKey(key);
    }

    /**
     * Answers value; the real method answers the replaced tag, or null.
     */
    public Tag m_128365_(String key, Tag value) {
        map.put(key, value);
        return value;
    }

    public CompoundTag m_128469_(String key) {
        return map.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    public void m_128379_(String key, boolean value) {
        map.put(key, value);
    }

    public boolean m_128471_(String key) {
        // Only booleans read true here; the real one also reads int 1 as true.
        return map.get(key) instanceof Boolean b && b;
    }

    public void m_128405_(String key, int value) {
        map.put(key, value);
    }

    public int m_128451_(String key) {
        return map.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void m_128356_(String key, long value) {
        map.put(key, value);
    }

    public long m_128454_(String key) {
        return map.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    public void m_128347_(String key, double value) {
        map.put(key, value);
    }

    public double m_128459_(String key) {
        return map.get(key) instanceof Number n ? n.doubleValue() : 0.0D;
    }

    public void m_128359_(String key, String value) {
        map.put(key, value);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
