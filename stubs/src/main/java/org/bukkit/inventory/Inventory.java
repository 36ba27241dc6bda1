// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.inventory;

/**
 * A class here, where Bukkit's Inventory is an interface.
 */
public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		this.items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return index >= 0 && index < items.length ? items[index] : null;
	}

	/** Keeps a copy of the item, as the server does. */
	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}
}
