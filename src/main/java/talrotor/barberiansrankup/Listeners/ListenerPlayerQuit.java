/*
 * On quit, the player is handed to MysqlPlayerSave on an asynchronous task, so the save runs off
 * the server thread after this handler returns.
 */
package talrotor.barberiansrankup.Listeners;

import talrotor.barberiansrankup.Main;
import talrotor.barberiansrankup.Mysql.Listeners.MysqlPlayerSave;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ListenerPlayerQuit implements Listener {

	@EventHandler
	public void onPlayerQuitListener(PlayerQuitEvent e) {
		new BukkitRunnable() {
			public void run() {
				new MysqlPlayerSave().savePlayer(e.getPlayer());
			}
		}.runTaskAsynchronously(Main.plugin);
	}
}
