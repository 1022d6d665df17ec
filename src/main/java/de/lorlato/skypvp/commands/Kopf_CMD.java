/*
 * Gives a player holding system.biest a player-head item for the name typed as the first argument.
 * onCommand checks the permission and the arguments, getKopf builds the skull, and the item is
 * added to the sender's inventory. Without a name only the usage line is sent, and without the
 * permission nothing is sent.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Kopf_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("kopf")) {
			if(p.hasPermission("system.biest")) {
				if(args.length < 1) {
					p.sendMessage(SkyPvP.p + "§7Verwende§8: §8/§7kopf §8(§7SPIELER§8)");
				} else { if(args[0].equalsIgnoreCase("hitler") || args[0].equalsIgnoreCase("nigger")) {
					// blocked names: no head is given
				} else {
					
					// The typed name is used as given and is not checked against online or known
					// players.
					p.getInventory().addItem(getKopf(args[0]));
					p.sendMessage(SkyPvP.p + "§7Du hast den Kopf von §d" + args[0] + " §7erhalten§8.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, .5F, 14);
				  }
				}
			} 
		}
		
		return false;
	}
	
	/**
	 * Builds a single SKULL_ITEM with data value 3 and sets the meta's owner to the given name.
	 * The edited meta is written back with setItemMeta before the item is returned.
	 */
	private ItemStack getKopf(String pName) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta itemmeta = (SkullMeta) item.getItemMeta();
		itemmeta.setOwner(pName);
		item.setItemMeta(itemmeta);
		
		return item;
	}

}
