/*
 * A Bukkit event for a player moving from one BRank to another, with a flag for whether the new
 * rank is the last one. Building the event already applies the rank change, before any listener
 * sees it.
 */
package talrotor.barberiansrankup.Listeners.Custom;

import talrotor.barberiansrankup.Mysql.Listeners.MysqlRankupCreate;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Rank.BRank;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BPlayerRankupEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private BPlayerRank player;
	private BRank oldRank, newRank;
	private boolean Last;
	
	public BPlayerRankupEvent(BPlayerRank player, BRank oldRank, BRank newRank, boolean Last) {
		this.player = player;
		this.oldRank = oldRank;
		this.newRank = newRank;
		this.Last = Last;
		// The constructor sets the player's rank to newRank and passes the event to
		// MysqlRankupCreate.createRankup, so creating the event changes state even if it is never
		// fired. Changing newRank later through setNewRank does not touch the player's rank.
		this.player.setRank(newRank);
		//Create Rankup 
		new MysqlRankupCreate().createRankup(this);
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}

	public BPlayerRank getPlayer() {
		return player;
	}

	public void setPlayer(BPlayerRank player) {
		this.player = player;
	}

	public BRank getOldRank() {
		return oldRank;
	}

	public void setOldRank(BRank oldRank) {
		this.oldRank = oldRank;
	}

	public BRank getNewRank() {
		return newRank;
	}

	public void setNewRank(BRank newRank) {
		this.newRank = newRank;
	}

	public boolean isLast() {
		return Last;
	}

	public void setLast(boolean last) {
		Last = last;
	}
}
