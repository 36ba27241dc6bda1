// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.Map;

public class Scoreboard {

	final Map<DisplaySlot, Objective> slots = new EnumMap<>(DisplaySlot.class);

	public Objective registerNewObjective(String name, String criteria) {
		// A repeated name is accepted here, where Bukkit throws IllegalArgumentException.
		return new Objective(this, name);
	}

	public Objective getObjective(DisplaySlot slot) {
		return slots.get(slot);
	}
}
