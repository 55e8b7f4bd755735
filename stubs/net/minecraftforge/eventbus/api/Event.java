// Stand-in of the host (Minecraft 1.20.1 / Forge 47): base class of every posted event.
package net.minecraftforge.eventbus.api;

public class Event {
}
