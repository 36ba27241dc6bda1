/*
 * A Bukkit event that carries one BPlayerRank. The static HandlerList is returned by both
 * getHandlers and getHandlerList, and Bukkit uses it to reach listeners such as
 * ListenerPlayerLoad.
 */
package talrotor.barberiansrankup.Listeners.Custom;

import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BPlayerLoadEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private BPlayerRank player;
	
	public BPlayerLoadEvent(BPlayerRank player) {
		setPlayer(player);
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
}
