// Stand-in of the host (Minecraft 1.20.1 / Forge 47): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Hands the event to every listener of its type, in the order they were registered. */
    void post(Event event);
}
