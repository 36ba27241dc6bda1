// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.Group;

/** The groups of players, each held through its permission. */
public enum BGroups {
	ADMIN("barberianscore.group.admin");

	private final String permission;

	BGroups(String permission) {
		this.permission = permission;
	}

	public String getPermission() {
		return permission;
	}
}
