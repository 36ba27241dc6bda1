/*
 * Owns the shared MysqlConnection. On an asynchronous task it opens the connection, logs the
 * outcome, and creates missing tables only after a successful connect. CloseConnection closes the
 * shared connection.
 */
package talrotor.barberiansrankup.Mysql;

import talrotor.barberiansrankup.Properties.PropertiesMenssages;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class MysqlSetUp {

	public static MysqlConnection Connection = new MysqlConnection();
	
	public static void Mysql(Plugin plugin) {
		new BukkitRunnable() {
			public void run() {
				if(Connection.MySQLConnection()) {
					Bukkit.getLogger().info(PropertiesMenssages.MENSSAGE_MYSQL_CONNECTED.getMenssage());
					new MysqlCreateTables().CreateTables();
				} else {
					Bukkit.getLogger().info(PropertiesMenssages.MENSSAGE_MYSQL_ERRORCONNECTION.getMenssage());
				}
			}
		}.runTaskAsynchronously(plugin);
	}
	
	public static void CloseConnection() {
		Connection.CloseConnection();
	}
}
