/*
 * A Bukkit command that answers players only. With no arguments it sends the create and set usage
 * lines. Otherwise it hands all three rank subcommands the same arguments and the admin group, and
 * it always returns false.
 */
package talrotor.barberiansrankup.Commands.Admin;

import talrotor.barberianscore.Group.BGroups;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandsAdmin extends Command {

	public CommandsAdmin(String name) {
		super(name);
	}

	/**
	 * Hands a player's arguments to each subcommand, with the admin group; each one answers only
	 * to its own name. Senders that are not players, such as the console, are ignored.
	 */
	@Override
	public boolean execute(CommandSender sender, String arg, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0) {
				p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_CREATE_USAGE.getMenssage());
				p.sendMessage(PropertiesMenssages.MENSSAGE_COMMAND_RANK_SET_USAGE.getMenssage());
				return false;
			}
			// New instances are made on every call, so no subcommand instance keeps its fields
			// from one command to the next.
			new CommandRankCreate().run(BGroups.ADMIN, p, args);
			new CommandRankMenu().run(BGroups.ADMIN, p, args);
			new CommandRankSet().run(BGroups.ADMIN, p, args);
		}
		// SimpleCommandMap.dispatch ignores what execute returns, so false here adds no usage text
		// of its own.
		return false;
	}
}
