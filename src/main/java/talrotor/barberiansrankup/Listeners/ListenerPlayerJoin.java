/*
 * On join, the scoreboard is shown at once on the server thread. The player's data is then loaded
 * by MysqlPlayerLoad on an asynchronous task, so that work stays off the main thread.
 */
package talrotor.barberiansrankup.Listeners;

import talrotor.barberiansrankup.Main;
import talrotor.barberiansrankup.Mysql.Listeners.MysqlPlayerLoad;
import talrotor.barberiansrankup.Others.Scoreboard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ListenerPlayerJoin implements Listener {

	@EventHandler
	public void onPlayerJoinListener(PlayerJoinEvent e) {
		Scoreboard.showScoreboard(e.getPlayer());
		// The runnable captures the event and reads its player only when the task runs.
		new BukkitRunnable() {
			public void run() {
				new MysqlPlayerLoad().loadPlayer(e.getPlayer());
			}
		}.runTaskAsynchronously(Main.plugin);
	}
}
