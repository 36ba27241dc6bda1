// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Returns no BukkitTask and skips Bukkit's check for a task already scheduled.
	 */
	public void runTaskAsynchronously(Plugin plugin) {
		Bukkit.getScheduler().runTaskAsynchronously(plugin, this);
	}

	public void runTask(Plugin plugin) {
		Bukkit.getScheduler().runTask(plugin, this);
	}
}
