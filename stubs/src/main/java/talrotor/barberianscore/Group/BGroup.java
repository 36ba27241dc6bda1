// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.Group;

import org.bukkit.entity.Player;

public class BGroup {

	/** True when the player holds the group's permission; a server operator holds every one. */
	public static boolean hasPermission(BGroups group, Player player) {
		return player.hasPermission(group.getPermission());
	}
}
