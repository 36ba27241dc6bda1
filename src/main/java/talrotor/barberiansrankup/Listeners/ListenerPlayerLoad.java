/*
 * Reacts to a loaded player by refreshing that player's scoreboard and broadcasting their online
 * time as days, hours, minutes and seconds.
 */
package talrotor.barberiansrankup.Listeners;

import talrotor.barberianscore.ScoreBoard.BScoreBoard;
import talrotor.barberiansrankup.Listeners.Custom.BPlayerLoadEvent;
import talrotor.barberiansrankup.Rankup.BStats;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ListenerPlayerLoad implements Listener {

	@EventHandler
	public void onPlayerLoadListener(BPlayerLoadEvent e) {
		// Needs an entry for this player in BScoreBoard.scores; a missing entry throws a
		// NullPointerException here.
		BScoreBoard.scores.get(e.getPlayer().getPlayer()).updateScoreboard();

		// The online stat must be a Long and is read as milliseconds. For example, 90061000 gives
		// 90061000/86400000 = 1 day, 25%24 = 1 hour, 1501%60 = 1 minute and 90061%60 = 1 second.
		// The raw value is appended to the text before the placeholders are replaced.
		Long l = (Long)e.getPlayer().getStat(BStats.STATS_ONLINE);

		Bukkit.broadcastMessage((" %d Dias %h Horas %m Minutos %s Segundos " + l).replace("%d", l/86400000+"").replace("%h", l/3600000%24+"").replace("%m", l/60000%60+"").replace("%s", l/1000%60+""));
	}
}
