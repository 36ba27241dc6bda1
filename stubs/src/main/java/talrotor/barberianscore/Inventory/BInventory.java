// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.Inventory;

import java.util.HashMap;
import java.util.Map;

import talrotor.barberianscore.ItemStack.BItemStack;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/** A menu over a Bukkit inventory, whose clicks go to the handler given to Events. */
public class BInventory {

	public enum BInventorySize {
		SIZE_27(27), SIZE_36(36), SIZE_54(54);

		private final int size;

		BInventorySize(int size) {
			this.size = size;
		}
	}

	private static final Map<Inventory, BInventory> handled = new HashMap<>();
	private final Inventory inventory;
	private BInventoryEvents events;

	public BInventory(BInventorySize size, String title) {
		this(null, size, title);
	}

	public BInventory(InventoryHolder owner, BInventorySize size, String title) {
		inventory = Bukkit.createInventory(owner, size.size, title);
	}

	public void setItem(int slot, BItemStack item) {
		inventory.setItem(slot, item.getItemStack());
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void Events(BInventoryEvents events) {
		this.events = events;
		handled.put(inventory, this);
	}

	/** Registered by the core's Main: hands each click in a menu to its handler. */
	public static class ClickListener implements Listener {

		@EventHandler
		public void onInventoryClick(InventoryClickEvent e) {
			BInventory b = handled.get(e.getInventory());
			if (b != null && b.events.onInventoryItemClickEvent(b, e.getCurrentItem(), e.getSlot(), e.getClick(), e.getWhoClicked())) {
				e.setCancelled(true);
			}
		}
	}
}
