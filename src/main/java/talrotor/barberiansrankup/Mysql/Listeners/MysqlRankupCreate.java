/*
 * Records each rankup as a row holding the player's UUID, the old and new rank positions and the
 * current date. The insert runs in an asynchronous task, so the caller's thread does not wait on
 * the database.
 */
package talrotor.barberiansrankup.Mysql.Listeners;

import java.util.Date;

import talrotor.barberiansrankup.Listeners.Custom.BPlayerRankupEvent;
import talrotor.barberiansrankup.Main;
import talrotor.barberiansrankup.Mysql.MysqlFunctions;
import talrotor.barberiansrankup.Others.FormatedDate;
import talrotor.barberiansrankup.Properties.PropertiesMySQL;

import org.bukkit.scheduler.BukkitRunnable;

public class MysqlRankupCreate {
	
	public void createRankup(BPlayerRankupEvent e)
	{
		new BukkitRunnable() {
			
			@Override
			public void run() {
				// The date is taken when the task runs, not when the event was created.
				MysqlFunctions.runCommand("INSERT INTO " + PropertiesMySQL.MYSQL_TABLE_RANKUP.getValuestring()
						+ " (UUID, Rankup_OldRank, Rankup_NewRank, Rankup_Date) "
						+ "VALUES(" + "'" + e.getPlayer().getPlayer().getUniqueId() + "'," + e.getOldRank().getPosition() + "," + e.getNewRank().getPosition() +","
								+ "'" + FormatedDate.formate(new Date())  + "'"
								+ ")");
				
			}
		}.runTaskAsynchronously(Main.plugin);
		
		
	}

}
