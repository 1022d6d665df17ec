/*
 * Opens a six-row kit menu for a player running the kit command. Every slot is first filled with a
 * black glass pane, and five kit icons are then laid over the panes. Non-player senders get
 * nothing, and the method returns false in all cases.
 */
package de.lorlato.skypvp.inventory;

import de.lorlato.skypvp.utils.ItemManager;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Kit implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if(cmd.getName().equalsIgnoreCase("kit")) {
				if(sender instanceof Player) {							
					final Player player = (Player) sender;
					Inventory kit = Bukkit.createInventory(null, 54, "§8» §5§lKits");	
					final ItemStack glass = new ItemManager(Material.STAINED_GLASS_PANE, DyeColor.BLACK).setDisplayName("§8-/-§r").setAmount(1).build();
					// 54 slots make six rows of nine. Counting from zero, the icons below sit at
					// row 0 column 4, row 2 columns 2 and 6, and row 4 columns 3 and 5.
					for(int i=0; i<54; i++) {
							kit.setItem(i, glass);
					}
					kit.setItem(4, new ItemManager(Material.EXPLOSIVE_MINECART).setDisplayName("§8» §7§lSpieler §8(§c#1§8)").build());
					kit.setItem(20, new ItemManager(Material.EXPLOSIVE_MINECART).setDisplayName("§8» §3§lEMPEROR §8(§c#2§8)").build());
					kit.setItem(24, new ItemManager(Material.EXPLOSIVE_MINECART).setDisplayName("§8» §2§lLEGEND §8(§c#3§8)").build());
					kit.setItem(39, new ItemManager(Material.EXPLOSIVE_MINECART).setDisplayName("§8» §6§lBIEST §8(§c#4§8)").build());
					kit.setItem(41, new ItemManager(Material.EXPLOSIVE_MINECART).setDisplayName("§8» §5§lFAME §8(§c#5§8)").build());
					player.openInventory(kit);
					player.playSound(player.getLocation(), Sound.CHEST_OPEN, 1.5F, 14);
				}
		}return false;	
	}
}
