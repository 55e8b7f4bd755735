package net.mcreator.undeadarmy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.undeadarmy.init.UndeadarmyModBlocks;
import net.mcreator.undeadarmy.init.UndeadarmyModEntities;
import net.mcreator.undeadarmy.init.UndeadarmyModFeatures;
import net.mcreator.undeadarmy.init.UndeadarmyModItems;
import net.mcreator.undeadarmy.init.UndeadarmyModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("undeadarmy")
public class UndeadarmyMod {
	public UndeadarmyMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UndeadarmyModBlocks.REGISTRY.register(bus);
		UndeadarmyModItems.REGISTRY.register(bus);
		UndeadarmyModEntities.REGISTRY.register(bus);
		UndeadarmyModFeatures.REGISTRY.register(bus);
		UndeadarmyModTabs.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * An action waiting in the server work queue, with the server ticks still to pass before it runs.
	 */
	private static final class ServerWork {
		private final Runnable action;
		private int ticksLeft;

		private ServerWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	private static final Queue<ServerWork> SERVER_WORK = new ConcurrentLinkedQueue<>();
	private static final Queue<Runnable> STRUCTURE_PLACEMENTS = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread at the end of the server tick that comes the given number of
	 * ticks from now.
	 */
	public static void queueServerWork(int ticks, Runnable action) {
		SERVER_WORK.add(new ServerWork(action, ticks));
	}

	/**
	 * World generation hands a placement over here; it runs on the server thread at the next server tick.
	 */
	public static void scheduleStructurePlacement(Runnable placement) {
		STRUCTURE_PLACEMENTS.add(placement);
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		// Due actions are collected first, so work queued while they run waits for a later tick.
		List<Runnable> due = new ArrayList<>();
		for (Iterator<ServerWork> it = SERVER_WORK.iterator(); it.hasNext();) {
			ServerWork work = it.next();
			if (--work.ticksLeft <= 0) {
				it.remove();
				due.add(work.action);
			}
		}
		due.forEach(Runnable::run);
		// Only the placements handed over before this tick run now.
		for (int n = STRUCTURE_PLACEMENTS.size(); n > 0; n--)
			STRUCTURE_PLACEMENTS.poll().run();
	}
}
