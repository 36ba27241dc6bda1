/*
 * Base for admin subcommands, which get the group, the player and the raw arguments. Tab
 * completion does nothing unless overridden.
 */
package talrotor.barberiansrankup.Commands;

import talrotor.barberianscore.Group.BGroups;

import org.bukkit.entity.Player;

public abstract class CommandAbstractAliases {
	
	
	public abstract void run(BGroups g,Player p,String[] args);
	public void tab(Player p,String[] args){
		
	}
	
}
