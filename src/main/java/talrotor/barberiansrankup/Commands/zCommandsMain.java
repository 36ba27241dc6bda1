/*
 * Registers the admin and rankup commands directly in the server's command map by casting the
 * server to the 1.8 R3 CraftServer. Each command's name comes from the message properties and is
 * also passed as its fallback prefix.
 */
package talrotor.barberiansrankup.Commands;

import talrotor.barberiansrankup.Commands.Admin.CommandsAdmin;
import talrotor.barberiansrankup.Commands.Player.CommandRankup;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public class zCommandsMain {

	@SuppressWarnings("deprecation")
	public static void registeAllCommands(Plugin plugin) {
		((CraftServer) Bukkit.getServer()).getCommandMap().register(PropertiesMenssages.COMMAND_ADMIN.getMenssage(),
				new CommandsAdmin(PropertiesMenssages.COMMAND_ADMIN.getMenssage()));
		((CraftServer) Bukkit.getServer()).getCommandMap().register(PropertiesMenssages.COMMAND_RANKUP.getMenssage(),
				new CommandRankup(PropertiesMenssages.COMMAND_RANKUP.getMenssage()));
	}

}
