/*
 * Broadcasts every rankup to all online players, naming the player, the old and new rank names,
 * and whether the new rank is the last.
 */
package talrotor.barberiansrankup.Listeners;

import talrotor.barberiansrankup.Listeners.Custom.BPlayerRankupEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ListenerPlayerRankup implements Listener {

	@EventHandler
	public void onPlayerRankupListener(BPlayerRankupEvent e) {
		Bukkit.broadcastMessage(e.getPlayer().getPlayer().getName()+" do rank "+e.getOldRank().getName()+" para "+e.getNewRank().getName()+" ultimo? "+e.isLast());
	}
}
