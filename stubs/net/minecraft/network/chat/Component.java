// Stand-in of the host (Minecraft 1.20.1 / Forge 47): a text component (a translation key here).
package net.minecraft.network.chat;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    /** Untranslated: the key itself. */
    public String getString() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}
