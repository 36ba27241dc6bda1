/*
 * Finds a player's rank record by scanning Global.players.
 */
package talrotor.barberiansrankup.Rankup.Player;

import java.util.Iterator;

import talrotor.barberiansrankup.Global;

import org.bukkit.entity.Player;

public class BPlayerRankManager {
    
    public static BPlayerRank getBplayerRank(Player p){
	Iterator<BPlayerRank> iterator = Global.players.iterator();
	
	while (iterator.hasNext()) {
	    BPlayerRank b = iterator.next();
	    // Matches by reference, so only the same Player object counts. Returns null when nothing
	    // matches.
	    if(b.getPlayer() == p){
		return b;
	    }
	  }
	return null;
    }
}
