/*
 * Handles the clear command for players by emptying the main inventory and all four armour slots.
 * With no argument it clears the sender; with one name argument it clears that online player.
 * Console senders are ignored. Clearing yourself needs system.biest, and clearing someone else
 * also needs system.admin. Denials, an unknown target and success each send a message and a sound,
 * and every path except the console one returns false.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clear_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("clear")) {
			if(!(p.hasPermission("system.biest"))) {
				p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
				return false;
			}
			
			// More than one argument only sends this usage line, because the blocks below match
			// only zero or one argument, so nothing is cleared.
			if(args.length > 1) { p.sendMessage(SkyPvP.p + "§8/§7clear §8(§7Spieler§8)"); }
			if(args.length == 0) {
				p.getInventory().clear();
				// Armour is reset slot by slot, so the helmet, chestplate, leggings and boots end
				// up empty along with the main slots.
				p.getInventory().setHelmet(null);
				p.getInventory().setChestplate(null);
				p.getInventory().setLeggings(null);
				p.getInventory().setBoots(null);
				p.sendMessage(SkyPvP.p + "§7Du hast dein Inventar geleert§8.");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}
			
			if(args.length == 1) {
				if(!(p.hasPermission("system.admin"))) {
					p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
					return false;
			}
			// A null result means no online player matched the name, which is reported with the
			// offline message.
			Player t = Bukkit.getPlayer(args[0]);
			
				if(t == null) {
					p.sendMessage(SkyPvP.offline); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
					return false;
				}
			t.getInventory().clear();
			t.getInventory().setHelmet(null);
			t.getInventory().setChestplate(null);
			t.getInventory().setLeggings(null);
			t.getInventory().setBoots(null);
			p.sendMessage(SkyPvP.p + "§7Du hast das Inventar von §d" + t.getName() + " §7geleert§8.");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}
		}
		
		return false;
	}

}
