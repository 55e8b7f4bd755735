// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the result of using an item, with the stack.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    /** "success", "consume" or "pass". */
    public final String result;
    private final T object;

    private InteractionResultHolder(String result, T object) {
        this.result = result;
        this.object = object;
    }

    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(clientSide ? "success" : "consume", object);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>("pass", object);
    }

    public T m_19095_() {
        return object;
    }
}
