/*
 * Reads every rank from the ranks table joined with its requirement row from the stats table, in
 * Rank_Id order. Each row becomes a BRank carrying six stat requirements.
 */
package talrotor.barberiansrankup.Mysql.Listeners;

import java.sql.ResultSet;
import java.sql.SQLException;

import talrotor.barberiansrankup.Mysql.MysqlFunctions;
import talrotor.barberiansrankup.Properties.PropertiesMySQL;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Rank.BRank;

public class MysqlRankLoad {

	public static void loadRanks()
	{
		try {
			// A rank's Requirements column names the Stats_Id row that holds its thresholds, and a
			// rank with no matching stats row is dropped by the join.
			ResultSet rank = MysqlFunctions.selectCommand("select * from " 
					+ PropertiesMySQL.MYSQL_TABLE_RANKS.getValuestring()
					+ ", " + PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring() + " where "
					+ " Stats_Id = Requirements "
					+ "order by Rank_Id");
			
			while(rank.next())
			{
				new BRank(rank.getInt("Rank_Id"), rank.getString("Name"), rank.getString("Tag"))
				.addRequierement(BStats.STATS_MONEY, rank.getInt("Money"))
				.addRequierement(BStats.STATS_CASH, rank.getInt("Cash"))
				.addRequierement(BStats.STATS_KILLS, rank.getInt("Kills"))
				.addRequierement(BStats.STATS_DEATHS, rank.getInt("Deaths"))
				.addRequierement(BStats.STATS_ONLINE, rank.getLong("Online"))
				.addRequierement(BStats.STATS_MINING, rank.getInt("Mining"));
				
			}
			
			// An SQLException inside the loop skips this close, and ranks built before the failure
			// remain.
			rank.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
}
