// Stand-in of the host (Minecraft 1.20.1 / Forge 47): runs goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> entries = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void m_25352_(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(e -> e.priority));
    }

    // Stops goals that may not continue, starts by priority those that can use free (or
    // worse-held interruptable) flags, then ticks all the running ones.
    public void tick() {
        for (Entry e : entries)
            if (e.running && !e.goal.m_8045_())
                stop(e);
        for (Entry e : entries) {
            if (e.running || !flagsFree(e) || !e.goal.m_8036_())
                continue;
            for (Goal.Flag flag : e.goal.m_7684_()) {
                Entry holder = locks.get(flag);
                if (holder != null)
                    stop(holder);
                locks.put(flag, e);
            }
            e.running = true;
            e.goal.m_8056_();
        }
        tickRunningGoals(true);
    }

    /** Ticks the running goals: all of them, or only those that ask for an update every tick. */
    public void tickRunningGoals(boolean all) {
        for (Entry e : entries)
            if (e.running && (all || e.goal.m_183429_()))
                e.goal.m_8037_();
    }

    private boolean flagsFree(Entry e) {
        for (Goal.Flag flag : e.goal.m_7684_()) {
            Entry holder = locks.get(flag);
            if (holder != null && (holder.priority <= e.priority || !holder.goal.m_6767_()))
                return false;
        }
        return true;
    }

    private void stop(Entry e) {
        e.running = false;
        locks.values().removeIf(holder -> holder == e);
        e.goal.m_8041_();
    }
}
