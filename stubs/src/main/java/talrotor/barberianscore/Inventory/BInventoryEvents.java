// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.Inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public interface BInventoryEvents {

	/** Receives each click in the inventory; returning true cancels the click. */
	boolean onInventoryItemClickEvent(BInventory binventory, ItemStack item, int slot, ClickType click, Player player);
}
