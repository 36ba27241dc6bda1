/*
 * Loads one player's rank and stats from MySQL and turns them into a BPlayerRank. On a first join
 * it inserts a stats row and a player row before reading, so the join query always has a row to
 * find. loadAllPlayers clears Global.players, shows each online player's scoreboard at once, and
 * runs loadPlayer in an asynchronous task. loadPlayer therefore runs off the main thread and
 * schedules BPlayerLoadEvent back onto it.
 */
package talrotor.barberiansrankup.Mysql.Listeners;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import talrotor.barberiansrankup.Global;
import talrotor.barberiansrankup.Listeners.Custom.BPlayerLoadEvent;
import talrotor.barberiansrankup.Main;
import talrotor.barberiansrankup.Mysql.MysqlFunctions;
import talrotor.barberiansrankup.Others.FormatedDate;
import talrotor.barberiansrankup.Others.Scoreboard;
import talrotor.barberiansrankup.Properties.PropertiesMySQL;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Rank.BRankManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class MysqlPlayerLoad {
	
	public void loadPlayer(Player p) {
		
		// first join: create the stats row and the player row
		if (!MysqlFunctions.isExists("SELECT UUID FROM " + PropertiesMySQL.MYSQL_TABLE_PLAYERDATA.getValuestring() + " WHERE UUID = '" + p.getUniqueId() + "'"))
		{
			// Must run before the select below, because its join needs both this row and the
			// player row.
			MysqlFunctions.runCommand("INSERT INTO " + PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring()
					+ " values('P','" + p.getUniqueId() + "',0,0,0,0,0,0)");
			
			// New players start at rank position 1, and Registed and Updated both take the current
			// formatted date.
			MysqlFunctions.runCommand("INSERT INTO " + PropertiesMySQL.MYSQL_TABLE_PLAYERDATA.getValuestring() 
			+ " (UUID, Name, Rank, Registed, Updated) "
			+ "values('" + p.getUniqueId() + "','" + escapeLiteral(p.getName()) + "',"
							+ "1,'" + FormatedDate.formate(new Date()) + "',"
							+ "'" + FormatedDate.formate(new Date()) + "')");
			
		}
		
		try {

			// The join pairs the player row with the stats row whose Stats_ID equals the player's
			// UUID.
			ResultSet player = MysqlFunctions.selectCommand("SELECT * FROM " + PropertiesMySQL.MYSQL_TABLE_PLAYERDATA.getValuestring() + "," 
					+ PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring() + " where " +
							"UUID= '" + p.getUniqueId() + "' and UUID = Stats_ID");
			// The result of next() is ignored: if no row matched, the getInt calls below throw
			// SQLException, which is caught at the end, so no load event fires.
			player.next();
			BPlayerRank b = new BPlayerRank(p, BRankManager.getRankbyID(player.getInt("Rank")));
			b.setStat(BStats.STATS_MONEY, player.getInt("Money"));
			
			b.setStat(BStats.STATS_CASH, player.getInt("Cash"));
			
			b.setStat(BStats.STATS_KILLS, player.getInt("Kills"));
			
			b.setStat(BStats.STATS_DEATHS, player.getInt("Deaths"));
			
			// Online is read as a long, unlike the other stats.
			b.setStat(BStats.STATS_ONLINE, player.getLong("Online"));
			
			b.setStat(BStats.STATS_MINING, player.getInt("Mining"));
			
			// Closed before scheduling, since every value has already been copied into b.
			player.close();
			
			// The event is fired on the main thread, where its listeners may touch the scoreboard.
			new BukkitRunnable() {

				@Override
				public void run() {
					Bukkit.getPluginManager().callEvent(new BPlayerLoadEvent(b));
				}
			}.runTask(Main.plugin);
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Backslashes are doubled and single quotes doubled, so O'Neil becomes O''Neil and a\b becomes
	 * a\\b, and the name cannot end the SQL literal early.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	
	public static void loadAllPlayers(Plugin plugin) {
		Global.players.clear();
		for(Player p : Bukkit.getOnlinePlayers()) {
			// Shown right away on the calling thread, so the placeholders read Loading... until
			// the asynchronous load finishes.
			Scoreboard.showScoreboard(p);
			new BukkitRunnable() {

				@Override
				public void run() {
					new MysqlPlayerLoad().loadPlayer(p);
				}
			}.runTaskAsynchronously(plugin);
			
		}
	}

}
