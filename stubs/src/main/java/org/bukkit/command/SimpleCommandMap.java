// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap {

	private final Map<String, Command> knownCommands = new HashMap<>();

	public boolean register(String fallbackPrefix, Command command) {
		knownCommands.put(fallbackPrefix + ":" + command.getName(), command);
		return knownCommands.putIfAbsent(command.getName().toLowerCase(), command) == null;
	}

	/** Runs the command that the line names with the words after it; false when there is none. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] args = commandLine.trim().split(" +");
		Command command = knownCommands.get(args[0].toLowerCase());
		if (command == null) {
			return false;
		}
		// Exceptions pass through unwrapped and the label keeps its case; Bukkit wraps and
		// lowercases.
		command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		return true;
	}
}
