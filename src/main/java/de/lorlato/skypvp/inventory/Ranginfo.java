/*
 * Handles the ranginfo command by building a 27-slot chest menu that describes each rank's
 * commands, then opening it for the player who sent the command. Every slot is first filled with a
 * black glass pane. Slots 11 to 15 are then overwritten with map items, one per rank, whose lore
 * lists that rank's commands. The menu title has to match the string checked in RanginfoListener,
 * which cancels clicks in this menu. Every path through onCommand returns false.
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

public class Ranginfo implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only a Player sender gets the menu; any other sender, such as the console, falls through
		// to the return with no reply.
		if(cmd.getName().equalsIgnoreCase("ranginfo")) { if(sender instanceof Player) {
			Player p = (Player) sender;
			
			// The holder is null, so the only way to recognise this menu later is its title, which
			// RanginfoListener compares exactly, colour codes included; changing one string
			// without the other lets players take the items.
			Inventory ranginfo = Bukkit.createInventory(null, 27, "§8» §5§lRanginfo");
			ItemStack glass = new ItemManager(Material.STAINED_GLASS_PANE, DyeColor.BLACK).setDisplayName("§8-/-§r").setAmount(1).build();
			// Every slot gets the same glass ItemStack, which gives the menu a uniform background;
			// the setItem calls below replace only the five rank slots.
			for(int i = 0; i < ranginfo.getSize(); i++) {
				ranginfo.setItem(i, glass);
			}
			
			// In a 27-slot chest, slots 11 to 15 are the middle five of the centre row. Ranks are
			// placed right to left: #5 in slot 15 down to #1 in slot 11, so rank #1 appears
			// leftmost. Each lore starts and ends with a blank line and a separator, and the
			// command lines sit between them.
			ranginfo.setItem(15, new ItemManager(Material.EMPTY_MAP).setDisplayName("§8» §7§lSPIELER §8(§c#5§8)").setLore(" ", "§7» §8┃§m-----------------------------------------§8┃ §7«", "", "§8» §8/§7kit §8(§7Spieler§8)", "§8» §8/§7wb §8(§7mobile Werkbank§8)", "§8» §8/§7datum §8(§7Datum/Uhrzeit§8)", " ", "§7» §8┃§m-----------------------------------------§8┃ §7«").build());
			ranginfo.setItem(14, new ItemManager(Material.EMPTY_MAP).setDisplayName("§8» §3§lEMPEROR §8(§c#4§8)").setLore(" ", "§7» §8┃§m-----------------------------------------§8┃ §7«", "", "§8» §8/§7kit §8(§3§lEMPEROR§8)", "§8» §8/§7wb §8(§7mobile Werkbank§8)", "§8» §8/§7enchant §8(§7mobiler zaubertisch§8)", "§8» §8/§7ec§8(§7mobile Enderkiste§8)", " ", "§7» §8┃§m-----------------------------------------§8┃ §7«").build());
			ranginfo.setItem(13, new ItemManager(Material.EMPTY_MAP).setDisplayName("§8» §2§lLEGEND §8(§c#3§8)").setLore(" ", "§7» §8┃§m-----------------------------------------§8┃ §7«", "", "§8» §8/§7kit §8(§2§lLEGEND§8)", "§8» §8/§7wb §8(§7mobile Werkbank§8)", "§8» §8/§7enchant §8(§7mobiler zaubertisch§8)", "§8» §8/§7ec§8(§7mobile Enderkiste§8)", "§8» §8/§7day-Night§8(§7Uhrzeit umstellen§8)", "§8» §8/§7heal§8(§7heile dich§8)", " ", "§7» §8┃§m-----------------------------------------§8┃ §7«").build());
			ranginfo.setItem(12, new ItemManager(Material.EMPTY_MAP).setDisplayName("§8» §6§lBIEST §8(§c#2§8)").setLore(" ", "§7» §8┃§m-----------------------------------------§8┃ §7«", "", "§8» §8/§7kit §8(§6§lBIEST§8)", "§8» §8/§7wb §8(§7mobile Werkbank§8)", "§8» §8/§7viewarmor §8(§7Sehe die Rüstung von anderen§8)", "§8» §8/§7enchant §8(§7mobiler zaubertisch§8)", "§8» §8/§7ec§8(§7mobile Enderkiste§8)", "§8» §8/§7day-Night§8(§7Uhrzeit umstellen§8)", "§8» §8/§7heal§8(§7heile dich§8)", "§8» §8/§7clear§8(§7Inventar leeren§8)", "§8» §8/§7rename§8(§7Item namen ändern§8)", " ", "§7» §8┃§m-----------------------------------------§8┃ §7«").build());
			ranginfo.setItem(11, new ItemManager(Material.EMPTY_MAP).setDisplayName("§8» §5§lFAME §8(§c#1§8)").setLore(" ", "§7» §8┃§m-----------------------------------------§8┃ §7«", "", "§8» §8/§7kit §8(§5§lFAME§8)", "§8» §8/§7wb §8(§7mobile Werkbank§8)", "§8» §8/§7viewarmor §8(§7Sehe die Rüstung von anderen§8)", "§8» §8/§7enchant §8(§7mobiler zaubertisch§8)", "§8» §8/§7ec§8(§7mobile Enderkiste§8)", "§8» §8/§7day-Night§8(§7Uhrzeit umstellen§8)", "§8» §8/§7heal§8(§7heile dich§8)", "§8» §8/§7clear§8(§7Inventar leeren§8)", "§8» §8/§7rename§8(§7Item namen ändern§8)", "§8» §8/§7repair§8(§7Repariere Items§8)", "§8» §8/§7fly§8(§7Fliege wild herum§8)", " ", "§7» §8┃§m-----------------------------------------§8┃ §7«").build());
			
			p.openInventory(ranginfo);
			// The sound is sent only to this player, at volume 0.5 and at the player's own
			// location.
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 0.5F, 14);

		}}
		return false;
	}

}
