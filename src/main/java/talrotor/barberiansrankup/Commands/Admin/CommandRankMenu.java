/*
 * Opens the shared admin rank menu on the "rank" or "ranks" subcommand for a player who passes the
 * group permission check, then confirms with a message.
 */
package talrotor.barberiansrankup.Commands.Admin;

import talrotor.barberianscore.Group.BGroup;
import talrotor.barberianscore.Group.BGroups;
import talrotor.barberiansrankup.Inventories.InventoryRanksAdmin;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;

import org.bukkit.entity.Player;

public class CommandRankMenu{
	
	public void run(BGroups g,Player p,String[] args) {
	if(args[0].equals("rank")||args[0].equals("ranks")) {
		if(BGroup.hasPermission(g, p)) {
			// This is the static inventory that InventoryRanksAdmin.loadInventory builds at
			// startup.
			p.openInventory(InventoryRanksAdmin.inv.getInventory());
			p.sendMessage(PropertiesMenssages.MENSSAGE_MENU_OPEN.getMenssage());
		}
	}
}
}
