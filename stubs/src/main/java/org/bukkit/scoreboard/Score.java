// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.scoreboard;

public class Score {

	private int score;

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
