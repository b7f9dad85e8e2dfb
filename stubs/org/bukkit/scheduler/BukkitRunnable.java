// Stand-in for the Bukkit API: timers that the console's clock runs, one tick at a time.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private static final List<BukkitRunnable> tasks = new ArrayList<>();

	private long wait, period;

	public void runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		tasks.add(this);
	}

	public void cancel() {
		tasks.remove(this);
	}

	public static void tick() {
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (task.wait-- == 0) {
				task.wait = task.period - 1;
				task.run();
			}
		}
	}
}
