/*
 * getName gives the menu label, not Enum.name(). Menus print that label beside each value, as in
 * the tests' Dinheiro and Tempo Online lines.
 */
package talrotor.barberiansrankup.Rankup;

/**
 * The stats that players hold and ranks require. The name labels them in the menus.
 */
public enum BStats {

	STATS_MONEY("Dinheiro"),
	STATS_CASH("Cash"),
	STATS_KILLS("Kills"),
	STATS_DEATHS("Deaths"),
	STATS_ONLINE("Tempo Online"),
	STATS_MINING("Minerar");
	
	private String Name;
	
	private BStats(String Name)
	{
		this.Name = Name;
	}
	
	public String getName() {
		return Name;
	}
}
