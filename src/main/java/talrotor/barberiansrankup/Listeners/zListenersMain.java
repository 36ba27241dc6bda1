/*
 * Registers one instance of each of the four listeners for the given plugin. A listener that is
 * not registered here never receives its events.
 */
package talrotor.barberiansrankup.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class zListenersMain {
	
	public static void registeAllListeners(Plugin plugin) {
		Bukkit.getServer().getPluginManager().registerEvents(new ListenerPlayerJoin(), plugin);
		Bukkit.getServer().getPluginManager().registerEvents(new ListenerPlayerLoad(), plugin);
		Bukkit.getServer().getPluginManager().registerEvents(new ListenerPlayerQuit(), plugin);
		Bukkit.getServer().getPluginManager().registerEvents(new ListenerPlayerRankup(), plugin);
	}
}
