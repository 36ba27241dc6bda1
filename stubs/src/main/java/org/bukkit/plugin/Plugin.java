// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	boolean isEnabled();
}
