// Stand-in (stubs/) for the core plug-in: only the members that the rank-up plug-in calls.
package talrotor.barberianscore.ItemStack;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/** Builds a Bukkit item step by step. */
public class BItemStack {

	public enum BItemType {
		PLAYERHEAD(Material.SKULL_ITEM, 3);

		private final Material material;
		private final short durability;

		BItemType(Material material, int durability) {
			this.material = material;
			this.durability = (short) durability;
		}
	}

	private final ItemStack item;
	// Kept on the item only: they change how the client draws it.
	private boolean attributesHidden;
	private String profileHead;

	public BItemStack(Material type, int amount) {
		item = new ItemStack(type, amount);
	}

	public BItemStack(BItemType type, int amount) {
		this(type.material, amount);
		item.setDurability(type.durability);
	}

	public BItemStack setDurability(short durability) {
		item.setDurability(durability);
		return this;
	}

	public BItemStack setDisplaName(String name) {
		item.getItemMeta().setDisplayName(name);
		return this;
	}

	public BItemStack addEnchantment(Enchantment enchantment, int level) {
		item.addUnsafeEnchantment(enchantment, level);
		return this;
	}

	public BItemStack removeAttributes() {
		attributesHidden = true;
		return this;
	}

	public BItemStack setProfileHead(String texture) {
		profileHead = texture;
		return this;
	}

	public BItemStack addLoreLine(String line) {
		getLore().add(line);
		return this;
	}

	/** The item's own lore list: changes to it show on the item. */
	public List<String> getLore() {
		return item.getItemMeta().getLore();
	}

	public ItemStack getItemStack() {
		return item;
	}
}
