/*
 * Answers uniqueness checks and lookups over the ranks that each BRank adds to Global.ranks when
 * built. Each method scans that collection in order and returns at the first match.
 */
package talrotor.barberiansrankup.Rankup.Rank;

import java.util.Iterator;
import java.util.Objects;

import talrotor.barberiansrankup.Global;

public class BRankManager {
    
    public static boolean isPositionFree(int Position){
	Iterator<BRank> iterator = Global.ranks.iterator();
	
	while (iterator.hasNext()) {
	    BRank b = iterator.next();
	    if(b.getPosition() == Position){
		return false;
	    }
	  }
	return true;
    }
    public static boolean isNameFree(String Name){
	Iterator<BRank> iterator = Global.ranks.iterator();
	
	while (iterator.hasNext()) {
	    BRank b = iterator.next();
	    // Name and tag checks ignore case, so "Knight" counts as taken when "knight" exists.
	    if(b.getName().equalsIgnoreCase(Name)){
		return false;
	    }
	  }
	return true;
    }
    
    public static boolean isTagFree(String Tag){
	Iterator<BRank> iterator = Global.ranks.iterator();
	
	while (iterator.hasNext()) {
	    BRank b = iterator.next();
	    if(b.getTag().equalsIgnoreCase(Tag)){
		return false;
	    }
	  }
	return true;
    }
    
    public static BRank getRankbyID(int Id){
	Iterator<BRank> iterator = Global.ranks.iterator();
	
	while (iterator.hasNext()) {
	    BRank b = iterator.next();
	    // Returns the first rank whose Position equals Id, or null when no rank has it.
	    if(b.getPosition() == Id){
		return b;
	    }
	  }
	return null;
    }
    
    public static BRank getRankbyName(String Name){
	Iterator<BRank> iterator = Global.ranks.iterator();
	
	while (iterator.hasNext()) {
	    BRank b = iterator.next();
	    // The name match here is exact and case-sensitive, while isNameFree ignores case. A name
	    // can be taken for isNameFree yet not be found here.
	    if(Objects.equals(b.getName(), Name)){
		return b;
	    }
	  }
	return null;
    }
    
    public static boolean isTheLast(BRank b){
	// Decides by the rank's place in Global.ranks, not by the highest Position. BRank does not
	// override equals, so this compares identity.
	if(Global.ranks.get(Global.ranks.size()-1).equals(b))
	    return true;
	return false;
    }
    
}
