/*
 * Holds one player's rank record: the player, their rank, a join time in epoch milliseconds and a
 * map of stat values keyed by BStats. Building one adds it to Global.players, where
 * BPlayerRankManager looks it up, and destroy removes it. The stats map is what gets passed to
 * BRank.checkRequirements.
 */
package talrotor.barberiansrankup.Rankup.Player;

import java.util.HashMap;

import talrotor.barberiansrankup.Global;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Rank.BRank;

import org.bukkit.entity.Player;

public class BPlayerRank {
    private Player player;
    private BRank rank;
    private Long join;

    private HashMap<BStats, Object> stats = new HashMap<>();

    public BPlayerRank(Player player, BRank rank){
	this.setPlayer(player);
	this.setRank(rank);
	this.join = System.currentTimeMillis();
	Global.players.add(this);
    }

    public void destroy(){
	Global.players.remove(this);
	try {
	    this.finalize();
	} catch (Throwable e) {
	    e.printStackTrace();
	}
    }
    
    public BPlayerRank setStat(BStats Stats , Object Value){
	this.stats.put(Stats, Value);
	return this;
    }
    public void addStat(BStats Stats , int Value){
	try {
	    // The stored value must already be an Integer. If the stat is absent or holds another
	    // type, the cast throws, the catch swallows it and the stat stays unchanged. For example,
	    // a stored 5 plus 3 becomes 8.
	    int v = (int) stats.get(Stats);
	    stats.put(Stats, (v+Value));
	} catch (Exception e) {
	}
    }
    public Object getStat(BStats Stats){
	return this.stats.get(Stats);
    }
    public HashMap<BStats, Object> getStats(){
	// Returns the live map, not a copy, so a caller's changes alter this record.
	return this.stats;
    }
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
	this.player = player;
    }
    public BRank getRank() {
        return rank;
    }

    public void setRank(BRank rank) {
	this.rank = rank;
    }
    public Long getJoin() {
        return join;
    }

    public void setJoin(Long join) {
	this.join = join;
    }
   
}
