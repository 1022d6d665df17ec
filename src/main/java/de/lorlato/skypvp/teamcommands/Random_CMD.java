/*
 * Lets a sender holding system.random broadcast the name of one online player chosen at random.
 * Like the other team commands, every player path returns false.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Random_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;

		if(!(p.hasPermission("system.random"))) {
			p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			return false;
		}
		ArrayList<Player> players = new ArrayList<Player>(Bukkit.getOnlinePlayers());
		// The list holds at least the sender, so nextInt gets a bound of at least 1; with one
		// player online, the sender is picked.
		Player r = players.get(new Random().nextInt(players.size()));
		Bukkit.broadcastMessage(SkyPvP.p + "§7Der zufällige Spieler ist §d" + r.getName() + "§8.");
		return false;
	}

}
