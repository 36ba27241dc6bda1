// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends CommandSender, InventoryHolder {

	UUID getUniqueId();

	Player getPlayer();

	boolean isOp();

	boolean hasPermission(String name);

	/**
	 * Returns nothing here, where Bukkit's method returns the InventoryView it opened.
	 */
	void openInventory(Inventory inventory);

	void closeInventory();

	int getStatistic(Statistic statistic);

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);
}
