// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit;

/** Where a player stands; the stand-in server has no world, so it holds nothing. */
public class Location {
}
