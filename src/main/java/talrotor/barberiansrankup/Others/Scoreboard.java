/*
 * Builds a scoreboard for one player from a title and line templates with placeholders, then
 * stores it in BScoreBoard.scores under that player. The placeholder callback looks up the
 * player's BPlayerRank on every call, so the lines show Loading... until the data is loaded and
 * then follow the current stats.
 */
package talrotor.barberiansrankup.Others;

import talrotor.barberianscore.ScoreBoard.BScoreBoard;
import talrotor.barberianscore.ScoreBoard.BScoreboardPlaceHolders;
import talrotor.barberiansrankup.Global;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRankManager;

import org.bukkit.entity.Player;

public class Scoreboard {

	public static void showScoreboard(Player player) {
		
		BScoreBoard scoreboard = new BScoreBoard(PropertiesMenssages.MENSSAGE_TITLE.getMenssage(), player.getPlayer(), new BScoreboardPlaceHolders() {
			
			@Override
			public String PlaceHolders(String place) {
				// Looked up on every call rather than captured once, so values change as the
				// player's stats and rank change.
				BPlayerRank b = BPlayerRankManager.getBplayerRank(player);
				
				// placeholders stay "Loading..." until the player's data is loaded
				if(b != null)
				{
					// %online% is the size of Global.players, which counts loaded players, not
					// every player connected to the server.
					return place.replace("%rank%", b.getRank().getName())
					.replace("%money%", b.getStat(BStats.STATS_MONEY) + "")
					.replace("%cash%",  b.getStat(BStats.STATS_CASH) + "")
					.replace("%online%", Global.players.size() + "");
				}
				
				return place.replace("%rank%", "Loading...")
						.replace("%money%", "Loading...")
						.replace("%cash%", "Loading...")
						.replace("%online%", "Loading...");
				
				
			}
		});
		
		scoreboard.blank();
		scoreboard.addLine(" §eOnline: §f%online%");
		scoreboard.blank();
		scoreboard.addLine(" §eRank: §f%rank%");
		// The progress bar is fixed text with no placeholder.
		scoreboard.addLine(" §eProgresso: §8§l::::::::::::::::::::");
		scoreboard.blank();
		scoreboard.addLine(" §eDinheiro: §7%money%");
		scoreboard.addLine(" §eCash: §7%cash%");
		scoreboard.blank();
		scoreboard.addLine("§awww.server.example");
		
		BScoreBoard.scores.put(player, scoreboard);
		
		
		
	}
}
