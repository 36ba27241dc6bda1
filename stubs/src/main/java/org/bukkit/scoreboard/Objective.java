// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {

	private final Scoreboard scoreboard;
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private String displayName;

	Objective(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		// Unlike Bukkit, the slot this objective held before is not cleared.
		scoreboard.slots.put(slot, this);
	}

	public Score getScore(String entry) {
		Score score = scores.get(entry);
		if (score == null) {
			scores.put(entry, score = new Score());
		}
		return score;
	}

	/** The entries from the highest score down, as a sidebar shows them. */
	public List<String> getEntries() {
		List<String> entries = new ArrayList<>(scores.keySet());
		entries.sort((a, b) -> scores.get(b).getScore() - scores.get(a).getScore());
		return entries;
	}
}
