package talrotor.barberiansrankup.Mysql.Listeners;

import java.util.Date;

import talrotor.barberiansrankup.Mysql.MysqlFunctions;
import talrotor.barberiansrankup.Others.FormatedDate;
import talrotor.barberiansrankup.Properties.PropertiesMySQL;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRankManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class MysqlPlayerSave {

	
	/**
	 * Writes stats, then rank, then destroys the in-memory entry. It does nothing for a player
	 * with no loaded entry.
	 */
	public void savePlayer(Player p) {
		
		BPlayerRank b = BPlayerRankManager.getBplayerRank(p);
		// Example for Online: a stored 3,600,000 ms plus a session that joined 600,000 ms ago
		// saves 4,200,000.
		if(b != null) {
			
			// online time stored = previous total + time of this session
			MysqlFunctions.runCommand("Update " + PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring() + " set "
							+ " Money = " + b.getStat(BStats.STATS_MONEY)
							+ " ,Cash = " + b.getStat(BStats.STATS_CASH)
							+ " ,Kills = " + b.getStat(BStats.STATS_KILLS)
							+ " ,Deaths = " + b.getStat(BStats.STATS_DEATHS)
							+ " ,Online = " + ((Long) b.getStat(BStats.STATS_ONLINE) + (System.currentTimeMillis() - b.getJoin()))
							+ " ,Mining = " + b.getStat(BStats.STATS_MINING) 
							+ " where Stats_ID = '" + b.getPlayer().getUniqueId() + "'");
			
			// Rank is stored as the rank's position, and Updated records the time of this save.
			MysqlFunctions.runCommand("Update " + PropertiesMySQL.MYSQL_TABLE_PLAYERDATA.getValuestring() + " set " 
			+ "Rank = " + b.getRank().getPosition() + ","
					+ "Updated = '" + FormatedDate.formate(new Date()) + "'" 
			+ " where UUID = '" + b.getPlayer().getUniqueId() + "'");
			
			b.destroy();
		}
		
		
		
		
	}
	
	/**
	 * Saves every online player at once, on the calling thread: a plug-in that is being disabled
	 * can no longer schedule tasks. Each save drops the player's entry from Global.players.
	 */
	public static void saveAllPlayers(Plugin plugin)
	{
		for(Player p : Bukkit.getOnlinePlayers())
		{
			new MysqlPlayerSave().savePlayer(p);
		}
	}
}
