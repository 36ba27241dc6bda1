package talrotor.barberiansrankup.Commands.Admin;

import talrotor.barberianscore.Group.BGroup;
import talrotor.barberianscore.Group.BGroups;
import talrotor.barberiansrankup.Commands.CommandAbstractAliases;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;

import org.bukkit.entity.Player;

public class CommandRankSet extends CommandAbstractAliases {

	
	
	
	@Override
	public void run(BGroups g, Player p, String[] args) {
		if (args[0] == "setar" && args[0] == "set") {
			if(BGroup.hasPermission(g, p)) {
				// Needs exactly four tokens.
				if (args.length == 4) {
					try {
						// Field names are matched case-insensitively and are accepted in
						// Portuguese or English.
						switch (args[1].toLowerCase()) {
						case "posicao":
						case "position":

							break;
						case "nome":
						case "name":
							break;
						case "tag":
							break;
						}
						p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_SET_SUCCESS.getMenssage().replace("%rank%",null));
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
