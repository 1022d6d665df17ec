/*
 * Renames the item a player holds to all arguments joined by spaces, with & turned into § so
 * colour codes apply. Console senders are ignored, and a player without system.biest, without
 * arguments or with an empty hand gets a message instead.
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
import org.bukkit.inventory.meta.ItemMeta;

public class Rename_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;

		if(!(p.hasPermission("system.biest"))) {
			p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			return false;
		}
		if(args.length < 1) {
			p.sendMessage(SkyPvP.p + "§7Verwende§8: §8/§7rename §8(§7NAME§8)");
			return false;
		}
		ItemStack item = p.getItemInHand();
		if(item == null || item.getType() == Material.AIR) {
			p.sendMessage(SkyPvP.p + "§7Du musst ein Item in der Hand halten§8.");
			return false;
		}
		ItemMeta meta = item.getItemMeta();
		// For /rename &cDas Schwert the arguments join to "&cDas Schwert" and the name becomes
		// "§cDas Schwert".
		meta.setDisplayName(String.join(" ", args).replace('&', '§'));
		item.setItemMeta(meta);
		p.sendMessage(SkyPvP.p + "§7Dein Item wurde umbenannt§8.");
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		return false;
	}

}
