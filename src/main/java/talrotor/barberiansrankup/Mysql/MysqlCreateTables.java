/*
 * Creates four plugin tables, for stats, ranks, rankup history and player data, each only when no
 * table of that configured name exists yet. CreateTables passes each name with its CREATE TABLE
 * statement to Table. Table checks the database metadata and runs the statement only when nothing
 * matches.
 */
package talrotor.barberiansrankup.Mysql;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import talrotor.barberiansrankup.Properties.PropertiesMySQL;

public class MysqlCreateTables {

	public void CreateTables() {
		// Stats rows are keyed by a one-character type together with an ID, and the ID is also
		// unique on its own.
		Table(PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring(), 
				"CREATE TABLE " + PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring() + "("+
						" Stats_Type VARCHAR(1) NOT NULL," +
						" Stats_ID VARCHAR(50) NOT NULL UNIQUE," +
						" Money INT(20) NOT NULL," +
						" Cash INT(10) NOT NULL," +
						" Kills INT(5)," +
						" Deaths INT(5)," +
						" Online INT(20)," +
						" Mining INT(5)," +
						" PRIMARY KEY (Stats_Type, Stats_ID)" +
						")");
		// Ranks is created before the rankup and player tables whose columns name it in
		// REFERENCES. Each rank's Requirements column points at a Stats_ID.
		Table(PropertiesMySQL.MYSQL_TABLE_RANKS.getValuestring(), 
				"CREATE TABLE " + PropertiesMySQL.MYSQL_TABLE_RANKS.getValuestring() + "(" +
						" Rank_ID INT(2) PRIMARY KEY AUTO_INCREMENT," +
						" Name VARCHAR(20) NOT NULL UNIQUE," +
						" Tag VARCHAR(30) NOT NULL UNIQUE," +
						" Requirements VARCHAR(30) NOT NULL REFERENCES " + PropertiesMySQL.MYSQL_TABLE_STATS.getValuestring() + " (Stats_ID)" +
						")");
		// Each rankup row stores a player UUID, the old and new rank IDs, and the date as text.
		Table(PropertiesMySQL.MYSQL_TABLE_RANKUP.getValuestring(), 
				"CREATE TABLE " + PropertiesMySQL.MYSQL_TABLE_RANKUP.getValuestring() + "(" +
						"Rankup_ID INT(10) AUTO_INCREMENT," +
						"UUID VARCHAR(50) NOT NULL," +
						"Rankup_OldRank INT(2) NOT NULL REFERENCES " + PropertiesMySQL.MYSQL_TABLE_RANKS.getValuestring() + " (Rank_ID)," +
						"Rankup_NewRank INT(2) NOT NULL REFERENCES " + PropertiesMySQL.MYSQL_TABLE_RANKS.getValuestring() + " (Rank_ID), " +
						"Rankup_Date VARCHAR(30) NOT NULL, " +
						"PRIMARY KEY (Rankup_ID, UUID, Rankup_Date)" +
						")");
		// Player rows tie a UUID and a name, each unique, to a rank ID, with registration and
		// update times stored as text.
		Table(PropertiesMySQL.MYSQL_TABLE_PLAYERDATA.getValuestring(), 
				"CREATE TABLE " + PropertiesMySQL.MYSQL_TABLE_PLAYERDATA.getValuestring() + "(" +
						" Player_ID INT(10) AUTO_INCREMENT," +
						" UUID VARCHAR(50) NOT NULL UNIQUE," +
						" Name VARCHAR(16) NOT NULL UNIQUE," +
						" Rank INT(2) NOT NULL REFERENCES " + PropertiesMySQL.MYSQL_TABLE_RANKS.getValuestring() + " (Rank_ID)," +
						" Registed VARCHAR(30) NOT NULL," +
						" Updated VARCHAR(30) NOT NULL," +
						" PRIMARY KEY (Player_ID, UUID)" +
						")");
	}

	public void Table(String Table, String Command) {
		try {
			DatabaseMetaData dbm = MysqlSetUp.Connection.getConection().getMetaData();
			// The table name is used as a getTables pattern. Any match counts as existing, so an
			// existing table is left untouched even if its columns differ.
			try (ResultSet table = dbm.getTables(null, null, Table, null)) {
				if (!table.next()) {
					try (Statement statement = MysqlSetUp.Connection.getConection().createStatement()) {
						statement.executeUpdate(Command);
					}
				}
			}
		} catch (SQLException e) {
			// Each call catches its own exception, so a failure is printed and the remaining
			// tables are still attempted.
			e.printStackTrace();
		}
	}
}
