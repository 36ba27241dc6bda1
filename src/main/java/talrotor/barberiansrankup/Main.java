/*
 * Plugin entry point. On enable it stores the instance, sets up MySQL, loads ranks, builds the
 * admin menu, loads all players and then registers commands and listeners. On disable it saves all
 * players before closing the connection.
 */
package talrotor.barberiansrankup;

import talrotor.barberiansrankup.Commands.zCommandsMain;
import talrotor.barberiansrankup.Inventories.InventoryRanksAdmin;
import talrotor.barberiansrankup.Listeners.zListenersMain;
import talrotor.barberiansrankup.Mysql.Listeners.MysqlPlayerLoad;
import talrotor.barberiansrankup.Mysql.Listeners.MysqlPlayerSave;
import talrotor.barberiansrankup.Mysql.Listeners.MysqlRankLoad;
import talrotor.barberiansrankup.Mysql.MysqlSetUp;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Plugin plugin;
	
	public void onEnable() {
		plugin = this;
		MysqlSetUp.Mysql(this);
		MysqlRankLoad.loadRanks();
		// Ranks must already be loaded, since the menu reads Global.ranks when it is built.
		new InventoryRanksAdmin().loadInventory();
		MysqlPlayerLoad.loadAllPlayers(this);
		zCommandsMain.registeAllCommands(this);
		zListenersMain.registeAllListeners(this);
	}
	
	public void onDisable() {
		MysqlPlayerSave.saveAllPlayers(this);
		MysqlSetUp.CloseConnection();	
	}
	
}
