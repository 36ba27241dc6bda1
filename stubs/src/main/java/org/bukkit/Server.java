// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Far fewer methods than Bukkit's Server interface.
 */
public interface Server {

	Logger getLogger();

	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);
}
