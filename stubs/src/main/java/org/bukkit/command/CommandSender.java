// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.command;

/**
 * Unlike Bukkit's, it has no isOp or permission checks.
 */
public interface CommandSender {

	String getName();

	void sendMessage(String message);
}
