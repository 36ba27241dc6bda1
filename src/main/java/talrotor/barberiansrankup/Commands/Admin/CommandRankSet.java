/*
 * Handles the admin "setar"/"set" subcommand, which changes one field of an existing rank found by
 * name. Position is parsed as an integer. Name and tag are stored as given.
 */
package talrotor.barberiansrankup.Commands.Admin;

import talrotor.barberianscore.Group.BGroup;
import talrotor.barberianscore.Group.BGroups;
import talrotor.barberiansrankup.Commands.CommandAbstractAliases;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;
import talrotor.barberiansrankup.Rankup.Rank.BRank;
import talrotor.barberiansrankup.Rankup.Rank.BRankManager;

import org.bukkit.entity.Player;

public class CommandRankSet extends CommandAbstractAliases {

	
	
	
	@Override
	public void run(BGroups g, Player p, String[] args) {
		// args[0] is read before the length check, so at least one argument must be present.
		if (args[0].equals("setar") || args[0].equals("set")) {
			if(BGroup.hasPermission(g, p)) {
				if (args.length == 4) {
					// args[1] names the rank, args[2] the field and args[3] its new value.
					BRank rank = BRankManager.getRankbyName(args[1]);
					if (rank == null) {
						p.sendMessage(PropertiesMenssages.MENSSAGE_RANK_NOTFOUND_NAME.getMenssage());
						return;
					}
					try {
						// Field names match in either case, in Portuguese or English. An unknown
						// field shows the usage and returns before the success message.
						switch (args[2].toLowerCase()) {
						case "posicao":
						case "position":
							// A non-numeric position throws here and is answered by the catch.
							rank.setPosition(Integer.valueOf(args[3]));
							break;
						case "nome":
						case "name":
							rank.setName(args[3]);
							break;
						case "tag":
							rank.setTag(args[3]);
							break;
						default:
							p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_SET_USAGE.getMenssage());
							return;
						}
						// The name is read after the change, so renaming "a" to "b" reports "b".
						p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_SET_SUCCESS.getMenssage().replace("%rank%",rank.getName()));
					}catch(Exception e) {
						p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_ARGUMENT_INTEGER.getMenssage());
					}
				}else {
					p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_SET_USAGE.getMenssage());
				}
			}
		}	
	}
	
}
