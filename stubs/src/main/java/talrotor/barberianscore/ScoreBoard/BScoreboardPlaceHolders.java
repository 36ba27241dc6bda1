// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.ScoreBoard;

public interface BScoreboardPlaceHolders {

	/** Fills the placeholders of a sidebar line. */
	String PlaceHolders(String place);
}
