// Stand-in (stubs/) for CraftBukkit 1.8 R3: a player played by lines typed on the stand-in server's console.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer implements Player {

	private final CraftServer server;
	private final String name;
	private Inventory openInventory;
	private Scoreboard scoreboard;

	public CraftPlayer(CraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/** The UUID that a server in offline mode gives a name. */
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public boolean isOp() {
		return server.isOp(name);
	}

	/** No permissions plug-in runs here: a server operator holds every permission, other players none. */
	@Override
	public boolean hasPermission(String permission) {
		return isOp();
	}

	@Override
	public void openInventory(Inventory inventory) {
		// Only records the inventory, unlike CraftBukkit, which opens its window on the player's
		// client and returns an InventoryView.
		openInventory = inventory;
	}

	@Override
	public void closeInventory() {
		openInventory = null;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	/** The stand-in server has no world and no mobs, so no statistic ever grows. */
	@Override
	public int getStatistic(Statistic statistic) {
		return 0;
	}

	@Override
	public Location getLocation() {
		// A new Location on every call, where CraftBukkit gives the player's own world and
		// position.
		return new Location();
	}

	/** No game client listens here; a sound has nowhere to play. */
	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
