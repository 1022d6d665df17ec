/*
 * Toggles whether a sender holding system.vanish is hidden from the players online at that moment,
 * tracking hidden players in the shared vanished list. This command does nothing for players who
 * join later.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish_CMD implements CommandExecutor {

	public static ArrayList<Player> vanished = new ArrayList<Player>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;

		if(!(p.hasPermission("system.vanish"))) {
			p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			return false;
		}
		// remove returns true only if the player was listed, so one call both tests and clears the
		// state.
		if(vanished.remove(p)) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.showPlayer(p);
			}
			p.sendMessage(SkyPvP.p + "§7Du bist nun §csichtbar§8.");
		} else {
			vanished.add(p);
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.hidePlayer(p);
			}
			p.sendMessage(SkyPvP.p + "§7Du bist nun §aunsichtbar§8.");
		}
		return false;
	}

}
