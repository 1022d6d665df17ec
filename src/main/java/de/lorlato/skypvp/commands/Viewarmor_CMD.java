/*
 * Handles the viewarmor command. A player with the system.biest permission names an online player
 * and gets a five-slot hopper window showing that player's four armor pieces, each under a German
 * slot label. An empty armor slot is shown as a barrier item with a note that nothing is worn
 * there. Missing arguments, an unknown or offline target, or a missing permission each end with a
 * chat message instead.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.utils.ItemManager;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Viewarmor_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
			// Console and other non-player senders fall through to the final return without any
			// message.
			if((sender instanceof Player) && cmd.getName().equalsIgnoreCase("viewarmor")) {
					final Player player = (Player) sender; 
					if(player.hasPermission("system.biest")) {	
							if (args.length  < 1) { 
										player.sendMessage(SkyPvP.p + "§7Verwende§8: §8/§7viewarmor §8(§7SPIELER§8)");	
							} else {
							// A null result means no online player matched the name, and it leads
							// to the offline message below.
							final Player target = Bukkit.getServer().getPlayer(args[0]);    
							Inventory armor = Bukkit.createInventory(null, InventoryType.HOPPER, "§8» §5§lRÜSTUNG");
							final ItemStack glass = new ItemManager(Material.STAINED_GLASS_PANE, DyeColor.BLACK).setDisplayName("§8-/-§r").setAmount(1).build();
									if (target != null) {
										// The window is opened before it is filled. Bukkit
										// inventories are live views, so the items set afterwards
										// still appear to the viewer.
										player.openInventory(armor);	
										// Fills slots 0 to 3 with black panes. The armor items
										// then replace slots 0, 1 and 3, which leaves slot 2 as
										// the divider between chest and leggings.
										for(int i=0; i<4; i++) {
											 armor.setItem(i, glass);
										 }
										armor.setItem(2, glass);
										 ItemStack helmet = target.getInventory().getHelmet();
										 ItemStack chestplate = target.getInventory().getChestplate();
										 ItemStack leggings = target.getInventory().getLeggings();
										 ItemStack boots = target.getInventory().getBoots();
										 if(helmet == null) {
											 armor.setItem(0, new ItemManager(Material.BARRIER).setDisplayName("§8» §5§lHELM").setLore("§r","§8» §cDieser Spieler trägt keinen Helm§8.").build());
										 } else {
											 armor.setItem(0,new ItemManager(helmet).setDisplayName("§8» §5§lHELM").build());
										 }
										 if(chestplate == null) {
											 armor.setItem(1, new ItemManager(Material.BARRIER).setDisplayName("§8» §5§lBRUST").setLore("§r","§8» §cDieser Spieler trägt keine Brustplatte§8.").build());
										 } else {
											 armor.setItem(1,new ItemManager(chestplate).setDisplayName("§8» §5§lBRUST").build());
										 }
										 if(leggings == null) {
											 armor.setItem(3, new ItemManager(Material.BARRIER).setDisplayName("§8» §5§lHOSE").setLore("§r","§8» §cDieser Spieler trägt keine Hose§8.").build());
										 } else {
											 armor.setItem(3,new ItemManager(leggings).setDisplayName("§8» §5§lHOSE").build());
										 }
										 if(boots == null) {
											 armor.setItem(4, new ItemManager(Material.BARRIER).setDisplayName("§8» §5§lSCHUHE").setLore("§r","§8» §cDieser Spieler trägt keine Schuhe§8.").build());
										 } else {
											 armor.setItem(4,new ItemManager(boots).setDisplayName("§8» §5§lSCHUHE").build());
										 }
									 } else {
										 player.sendMessage(SkyPvP.offline); 
									 }		
							 }
						}else { 
							 player.sendMessage(SkyPvP.np);
							 player.playSound(player.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
						 }
			 	}
				return false;
		}
}
