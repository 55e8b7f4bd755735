// Stand-in of the host (Minecraft 1.20.1 / Forge 47): the common setup event; queued work runs after it.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Called by the host once every listener has seen the event. */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
