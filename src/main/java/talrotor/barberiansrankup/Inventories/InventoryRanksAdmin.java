/*
 * Builds the admin rank menu as one static 54-slot inventory. It lists each rank from
 * Global.ranks, in list order, as a map item showing position, name, tag and requirements, plus a
 * close arrow in slot 49. The items are made when loadInventory runs, so later rank changes show
 * up only if it runs again.
 */
package talrotor.barberiansrankup.Inventories;

import talrotor.barberianscore.Inventory.BInventory;
import talrotor.barberianscore.Inventory.BInventoryEvents;
import talrotor.barberianscore.ItemStack.BItemStack;
import talrotor.barberiansrankup.Global;
import talrotor.barberiansrankup.Others.FormatedDate;
import talrotor.barberiansrankup.Properties.PropertiesSymbols;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Rank.BRank;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public class InventoryRanksAdmin{
	
	public static BInventory inv;
	
	
	@SuppressWarnings("deprecation")
	public void loadInventory() {
		int index = 0;
		inv = new BInventory(BInventory.BInventorySize.SIZE_54,"§8Ranks:");
		// Indexes 0 to 27 fill slots 10 to 43; index 27 gives 10+3*9+6 = 43, and index 28 would
		// give slot 46.
		for(BRank r:Global.ranks) {
			inv.setItem(calculateSlot(index), createRankItem(r));
			index++;
		}
		inv.setItem(49,new BItemStack(Material.ARROW,1).setDisplaName("§aFechar o Menu!"));
		inv.Events(new BInventoryEvents() {
			@Override
			public boolean onInventoryItemClickEvent(BInventory binventory, ItemStack item, int slot, ClickType click,
					Player player) {
				// Rank items are maps, so only the arrow closes the menu. Every click returns
				// true.
				if(item.getType().equals(Material.ARROW)) {
					player.closeInventory();
				}
				
				return true;
			}
		});
	}
	/**
	 * Maps the rank index to a menu slot, seven to a row inside the border. Indexes 0 to 6 go to
	 * slots 10 to 16, 7 to 13 to slots 19 to 25, and so on.
	 */
	private int calculateSlot(int index){
		return 10+index/7*9+index%7;
		}
	
	private BItemStack createRankItem(BRank rank) {
		// The bullet symbol is read once and reused on each lore line.
		final String s = PropertiesSymbols.SYMBOL_POINT.getSymbol();
		// The stack amount equals the rank position. Online time is treated as milliseconds and
		// shown as a duration, hours:mm:ss.
		return new BItemStack(Material.MAP,rank.getPosition()).addEnchantment(Enchantment.ARROW_DAMAGE, 1).removeAttributes().setDisplaName("§a"+rank.getName()).addLoreLine("").addLoreLine("  §eInformacoes:").addLoreLine("   §8"+s+" §fPosicao: "+rank.getPosition()).addLoreLine("   §8"+s+" §fNome: "+rank.getName()).addLoreLine("   §8"+s+" §fTag: "+rank.getTag()).addLoreLine("").addLoreLine("  §eRequer:").addLoreLine("   §8"+s+" §fDinheiro:§7 "+getValue(rank.getRequierement(BStats.STATS_MONEY))).addLoreLine("   §8"+s+" §fCash:§7 "+getValue(rank.getRequierement(BStats.STATS_CASH))).addLoreLine("   §8"+s+" §fKills:§7 "+getValue(rank.getRequierement(BStats.STATS_KILLS))).addLoreLine("   §8"+s+" §fDeaths:§7 "+getValue(rank.getRequierement(BStats.STATS_DEATHS))).addLoreLine("   §8"+s+" §fTempo Online:§7 "+FormatedDate.duration((long) rank.getRequierement(BStats.STATS_ONLINE))).addLoreLine("   §8"+s+" §fMinerar:§7 "+getValue(rank.getRequierement(BStats.STATS_MINING))).addLoreLine("");
		
	
	} 
	/**
	 * The value is cast to int, so it must be an Integer. A requirement of 0 is shown in red as
	 * not set instead of as a number.
	 */
	private String getValue(Object value) {
		if((int)value==0) {
			return "§cNao colocado";
		}
		return value+"";
	}
	
}
