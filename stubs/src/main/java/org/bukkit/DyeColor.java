// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit;

public enum DyeColor {
	/**
	 * Only two of Bukkit's colours.
	 */
	RED(14), LIME(5);

	private final byte woolData;

	DyeColor(int woolData) {
		this.woolData = (byte) woolData;
	}

	public byte getWoolData() {
		return woolData;
	}
}
