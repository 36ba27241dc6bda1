/*
 * Handles the admin "criar"/"create" subcommand. It builds a rank from a position, name and tag
 * after a group permission check and a check that all three values are unused.
 */
package talrotor.barberiansrankup.Commands.Admin;

import talrotor.barberianscore.Group.BGroup;
import talrotor.barberianscore.Group.BGroups;
import talrotor.barberiansrankup.Commands.CommandAbstractAliases;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;
import talrotor.barberiansrankup.Rankup.Rank.BRank;
import talrotor.barberiansrankup.Rankup.Rank.BRankManager;

import org.bukkit.entity.Player;

public class CommandRankCreate extends CommandAbstractAliases{

	@Override
	public void run(BGroups g, Player p, String[] args) {
		// args[0] is read before any length check, so the caller must pass at least one argument.
		if (args[0].equals("criar") || args[0].equals("create")) {
			if(BGroup.hasPermission(g, p)) {
				// Exactly four arguments are needed: the subcommand, the position, the name and
				// the tag.
				if (args.length == 4) {
					try {
						int position =  Integer.valueOf(args[1]);
						String name = args[2];
						String tag = args[3];
						// A clash on any one of the three values gives the same generic rank
						// error.
						if(BRankManager.isPositionFree(position)&&BRankManager.isNameFree(name)&&BRankManager.isTagFree(tag)) {
							new BRank(position,name,tag);
							p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_CREATE_SUCCESS.getMenssage().replace("%rank%",name));
						}else {
							p.sendMessage(PropertiesMenssages.MENSSAGE_RANK_ERROR.getMenssage());
						}						
					}catch(Exception e) {
						p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_ARGUMENT_INTEGER.getMenssage());
					}
				}else {
					p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_CREATE_USAGE.getMenssage());
				}
			}
		}	
	}
	
}
