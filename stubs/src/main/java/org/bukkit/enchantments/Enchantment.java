// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
