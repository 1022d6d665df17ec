/*
 * Opens a named online player's inventory for a sender holding system.invsee, after checking the
 * permission, the argument and that the target is online, each failure with its own message and
 * sound. Every player path returns false, which in Bukkit makes the server also send the command's
 * usage line.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Invsee_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;

		if(!(p.hasPermission("system.invsee"))) {
			p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			return false;
		}
		if(args.length < 1) {
			p.sendMessage(SkyPvP.p + "§7Verwende§8: §8/§7invsee §8(§7SPIELER§8)");
			return false;
		}
		// Bukkit also accepts a name prefix here, so "Ste" can match Steve; null means no online
		// player matched.
		Player t = Bukkit.getPlayer(args[0]);
		if(t == null) {
			p.sendMessage(SkyPvP.offline); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			return false;
		}
		p.openInventory(t.getInventory());
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.5F, 14);
		return false;
	}

}
