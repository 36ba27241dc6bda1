// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.scheduler;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.IllegalPluginAccessException;
import org.bukkit.plugin.Plugin;

/** Tasks wait in one queue and run in order when the console calls runTasks, before it reads its next line. */
public class BukkitScheduler {

	private final Queue<Runnable> tasks = new ArrayDeque<>();

	/** The console has one thread, so a task for the main thread waits in the same queue. */
	public void runTask(Plugin plugin, Runnable task) {
		runTaskAsynchronously(plugin, task);
	}

	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		if (!plugin.isEnabled()) {
			throw new IllegalPluginAccessException("Plugin attempted to register task while disabled");
		}
		// The task is only queued and no BukkitTask is returned, where Bukkit starts an async task
		// on a worker thread.
		tasks.add(task);
	}

	/** Runs every queued task, and those that they queue in turn. */
	public void runTasks() {
		for (Runnable task; (task = tasks.poll()) != null;) {
			try {
				task.run();
			} catch (RuntimeException e) {
				Bukkit.getLogger().log(Level.WARNING, "A task generated an exception", e);
			}
		}
	}
}
