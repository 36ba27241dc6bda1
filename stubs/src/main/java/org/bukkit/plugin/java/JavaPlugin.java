// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private String name;
	private boolean enabled;

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	/** Called by the server's loader with the name from plugin.yml. */
	public final void init(String name) {
		this.name = name;
	}

	/** As the server does: the flag changes first, then onEnable or onDisable runs. */
	public final void setEnabled(boolean enabled) {
		// The method is public here, protected in Bukkit's JavaPlugin.
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}
}
