// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.plugin;

public class IllegalPluginAccessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public IllegalPluginAccessException(String message) {
		super(message);
	}
}
