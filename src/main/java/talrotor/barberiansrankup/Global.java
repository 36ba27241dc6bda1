/*
 * Static lists of the loaded ranks and the player rank records, shared across the plugin.
 */
package talrotor.barberiansrankup;

import java.util.ArrayList;
import java.util.List;

import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Rank.BRank;

public class Global {
	
	public static List<BRank> ranks = new ArrayList<>();
	
	public static List<BPlayerRank> players = new ArrayList<>();
	
}
