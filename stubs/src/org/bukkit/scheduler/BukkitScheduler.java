// Stand-in for the Bukkit 1.8 API: runs delayed and repeating tasks by server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	/** Each task: { next tick, period (0: once) }, beside its Runnable. */
	public final List<long[]> times = new ArrayList<>();
	final List<Runnable> tasks = new ArrayList<>();
	long tick;

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { tick + Math.max(1, delay), period });
		tasks.add(task);
		return tasks.size();
	}

	public void tick() {
		tick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] t = times.get(i);
			if (t[0] != tick) continue;
			Runnable r = tasks.get(i);
			if (t[1] > 0) t[0] += t[1];
			else { times.remove(i); tasks.remove(i--); }
			try {
				r.run();
			} catch (RuntimeException e) {
				e.printStackTrace(Bukkit.server.out);
			}
		}
	}
}
