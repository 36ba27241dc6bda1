// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.ScoreBoard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

/** A player's sidebar: a title and lines, each line passed through the placeholders whenever it is shown. */
public class BScoreBoard {

	public static Map<Player, BScoreBoard> scores = new HashMap<>();

	private final String title;
	private final Player player;
	private final BScoreboardPlaceHolders placeHolders;
	private final List<String> lines = new ArrayList<>();
	private int blanks;

	public BScoreBoard(String title, Player player, BScoreboardPlaceHolders placeHolders) {
		this.title = title;
		this.player = player;
		this.placeHolders = placeHolders;
		updateScoreboard();
	}

	public void addLine(String line) {
		lines.add(line);
		updateScoreboard();
	}

	/** A sidebar shows each text once, so every blank line is a colour code of its own. */
	public void blank() {
		addLine("§" + Integer.toHexString(blanks++));
	}

	/** Shows the lines anew, with their placeholders filled now, the first line at the top. */
	public void updateScoreboard() {
		Scoreboard board = new Scoreboard();
		Objective sidebar = board.registerNewObjective("sidebar", "dummy");
		sidebar.setDisplayName(title);
		sidebar.setDisplaySlot(DisplaySlot.SIDEBAR);
		for (int i = 0; i < lines.size(); i++) {
			sidebar.getScore(placeHolders.PlaceHolders(lines.get(i))).setScore(lines.size() - i);
		}
		player.setScoreboard(board);
	}
}
