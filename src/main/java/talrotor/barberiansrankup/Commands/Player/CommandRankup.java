/*
 * Player command that opens the rankup menu for the sender's rank record. Senders that are not
 * players are ignored.
 */
package talrotor.barberiansrankup.Commands.Player;

import talrotor.barberiansrankup.Inventories.InventoryRankup;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRankManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRankup extends Command {
	
    public CommandRankup(String name) {
        super(name);
    }

	@Override
	public boolean execute(CommandSender sender, String arg, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// The record may be null, and openInventory then does nothing.
			BPlayerRank b = BPlayerRankManager.getBplayerRank(p);
			new InventoryRankup().openInventory(b);
		}
		// Returns false in every case, whether or not a menu was opened.
		return false;
	}

	
    
}
