/*
 * Shows a player the rankup screen. Slot 11 holds their current rank, slot 15 the rank at the next
 * position, and slot 13 a progress line per requirement of that next rank. Clicking slot 15 opens
 * an InventoryConfirm, and confirming rechecks the requirements and fires BPlayerRankupEvent.
 * Players already on the last rank get a message instead.
 */
package talrotor.barberiansrankup.Inventories;

import java.util.Map;

import talrotor.barberianscore.Inventory.BInventory;
import talrotor.barberianscore.Inventory.BInventoryEvents;
import talrotor.barberianscore.ItemStack.BItemStack;
import talrotor.barberianscore.Main;
import talrotor.barberiansrankup.Listeners.Custom.BPlayerRankupEvent;
import talrotor.barberiansrankup.Others.FormatedDate;
import talrotor.barberiansrankup.Properties.PropertiesMenssages;
import talrotor.barberiansrankup.Properties.PropertiesSymbols;
import talrotor.barberiansrankup.Rankup.BStats;
import talrotor.barberiansrankup.Rankup.Player.BPlayerRank;
import talrotor.barberiansrankup.Rankup.Rank.BRank;
import talrotor.barberiansrankup.Rankup.Rank.BRankManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class InventoryRankup {
	
	
	/**
	 * One static head item is shared by every call. loadRankup rewrites its name and lore each
	 * time, so every opened menu uses this same instance.
	 */
	public static BItemStack arrow = new BItemStack(BItemStack.BItemType.PLAYERHEAD,1).addEnchantment(Enchantment.ARROW_DAMAGE, 1).removeAttributes().setProfileHead("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYjIyMWRhNDQxOGJkM2JmYjQyZWI2NGQyYWI0MjljNjFkZWNiOGY0YmY3ZDRjZmI3N2ExNjJiZTNkY2IwYjkyNyJ9fX0=");
	
	
	@SuppressWarnings({"rawtypes" })
	public void openInventory(BPlayerRank p) {

			// Runs on the main thread, with the barberianscore plugin as task owner.
			new BukkitRunnable() {
				
				@Override
				public void run() {
					if(p!=null) {
						// The next rank is looked up by position plus one, so a player at position
						// 3 is shown the rank at position 4.
						if(!BRankManager.isTheLast(p.getRank())) {
							BInventory b = new BInventory(BInventory.BInventorySize.SIZE_27,"§8Rankup");
							BRank br = p.getRank();
							BRank newbr = BRankManager.getRankbyID(br.getPosition()+1);
							p.getPlayer().openInventory(b.getInventory());
							b.setItem(11, itemRank(br));
							b.setItem(15, itemRank(newbr));
							b.setItem(13, loadRankup(newbr,p));
							b.Events(new BInventoryEvents() {
								@Override
								public boolean onInventoryItemClickEvent(BInventory binventory, ItemStack item, int slot,
										ClickType click, Player player) {
									// Only the next-rank item in slot 15 reacts, and it opens the
									// confirm dialog; confirming with every requirement met ranks up.
									if(slot==15) {
										BInventory i  = new InventoryConfirm() {
											
											@Override
											public void run(Player player, boolean value) {
												// The requirements are checked again at confirm time
												// against the current stats. If they are not met, or
												// the player cancels, no event is fired and no
												// message is sent.
												if(value && newbr.checkRequirements(p.getStats())) {
													// The last argument tells listeners whether the new
													// rank is the final one.
													Bukkit.getPluginManager().callEvent(new BPlayerRankupEvent(p, br, newbr, BRankManager.isTheLast(newbr)));
													player.sendMessage(PropertiesMenssages.MENSSAGE_RANK_RANKUP.getMenssage().replace("%rank%", newbr.getName()));
												}
											}
										};
										player.openInventory(i.getInventory());
									}
									return true;
								}
							});
						}else {
							p.getPlayer().sendMessage(PropertiesMenssages.MENSSAGE_RANK_LASTRANK.getMenssage());
						}
					}
					
					
				}
			}.runTask(Main.plugin);
		
	}
	
	
	/**
	 * The stack amount is the rank position, as in the admin menu.
	 */
	private BItemStack itemRank(BRank r) {
		return new BItemStack(Material.MAP,r.getPosition()).setDisplaName("§a"+r.getName()).removeAttributes();
	}
	
	
	/**
	 * Returns the percent of the requirement reached, using integer division capped at 100. For
	 * example, 45 of 60 kills gives 4500/60 = 75. Online time must be stored as Long values and
	 * other stats as Integer values, as the casts require.
	 */
	private int loadPercentage(BStats stat,BRank rank,BPlayerRank player) {
		int percentage;
		if(!stat.equals(BStats.STATS_ONLINE)) {
			int r = (int)rank.getRequierement(stat);
			int p = (int) player.getStat(stat);
			percentage = p*100/r;
			if(percentage>100) {
				percentage = 100;
			}
			
			return percentage;
		}else {
			Long r = (Long) rank.getRequierement(stat);
			Long p = (Long) player.getStat(stat);
			Long pe = p*100/r;
			if(pe>100) {
				pe = 100L;
			}
			percentage = Math.toIntExact(pe);
			return percentage;
		}
	}
	/**
	 * Builds a bar of at most 50 symbols: one green symbol per two percent reached and one white
	 * per two percent left, each rounded down. For example, 75% gives 37 green and 12 white.
	 */
	private String loadProgress(BStats stat,BRank rank,BPlayerRank player) {
		String s = PropertiesSymbols.SYMBOL_PROGRESS.getSymbol();
		String progress = "  §7"+stat.getName()+" ";
		int percentage = loadPercentage(stat,rank,player);
		progress+= "§a";
		for(int x=1;x<=percentage/2;x++) {
			progress+=s;			
		}progress+="§f";
		for(int x=1;x<=(100-percentage)/2;x++) {
			progress+=s;			
		}

		
		// Online time shows the required time, as hours:mm:ss, instead of a current/required count.
		if(!stat.equals(BStats.STATS_ONLINE)) {
			progress+=" §7"+percentage+"%"+"  "  +"§8("+player.getStat(stat)+"/"+rank.getRequierement(stat)+")";
		}else {
			progress+=" §7"+percentage+"%"+"  "  +"§8("+FormatedDate.duration(rank.getRequirementDate().getTime())+")";			
		}

		
		
		return progress;
	}
	
	@SuppressWarnings({"rawtypes","unchecked" })
	private BItemStack loadRankup(BRank newrank,BPlayerRank player) {
		arrow.setDisplaName("§8"+newrank.getName());
		arrow.getLore().clear();
		arrow.addLoreLine("");
		for(Map.Entry<BStats,Object> s:newrank.getRequirements().entrySet()) {
			arrow.addLoreLine(loadProgress(s.getKey(),newrank,player));
		}
		arrow.addLoreLine("");
		return arrow;
	}
	
}
