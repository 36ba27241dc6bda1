/*
 * Two-button confirm dialog. Subclasses implement run, which the click handler calls with false
 * for the red wool in slot 11 and true for the lime wool in slot 15, after playing a fail or
 * success sound. The inventory closes after every click.
 */
package talrotor.barberiansrankup.Inventories;

import talrotor.barberianscore.Inventory.BInventory;
import talrotor.barberianscore.Inventory.BInventoryEvents;
import talrotor.barberianscore.ItemStack.BItemStack;
import talrotor.barberianscore.Sound.BSound;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public abstract class InventoryConfirm extends BInventory {

	
	public abstract void run(Player p,boolean value);
	
	public InventoryConfirm() {
		super(null,BInventorySize.SIZE_36,PropertiesMenssages.MENSSAGE_MENU_CONFIRM.getMenssage());
		setItem(11,new BItemStack(Material.WOOL,1).setDurability(DyeColor.RED.getWoolData()).setDisplaName("§cCancelar"));
		setItem(15,new BItemStack(Material.WOOL,1).setDurability(DyeColor.LIME.getWoolData()).setDisplaName("§aConfirmar"));
	Events(new BInventoryEvents() {
			@Override
			public boolean onInventoryItemClickEvent(BInventory binventory, ItemStack item, int slot, ClickType click,
					Player player) {
				if(slot==11) {
					new BSound(BSound.BSoundTypes.FAIL).send(player);
					InventoryConfirm.this.run(player,false);
				}else if(slot==15) {
					new BSound(BSound.BSoundTypes.SUCCESS).send(player);
					InventoryConfirm.this.run(player,true);
				}
				// This runs for any slot, so clicking outside both buttons just dismisses the
				// dialog without calling run.
				player.closeInventory();
				return true;
			}
		});
	}

	
	
	
}
