// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.event.inventory;

/**
 * Bukkit lists more kinds.
 */
public enum ClickType {
	LEFT
}
