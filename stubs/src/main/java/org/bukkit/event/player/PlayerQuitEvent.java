// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerQuitEvent extends PlayerEvent {

	private static final HandlerList handlers = new HandlerList();

	/**
	 * Bukkit's constructor also takes the quit message.
	 */
	public PlayerQuitEvent(Player player) {
		super(player);
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
