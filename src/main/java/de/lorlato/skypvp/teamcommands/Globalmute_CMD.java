/*
 * Lets players with system.globalmute switch the static globalmute flag on or off with /globalmute
 * an or aus. Each switch clears chat with blank lines, broadcasts the new state and plays a note
 * sound to everyone. Senders lacking the permission, and the console, get no reply.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Globalmute_CMD implements CommandExecutor {

	/**
	 * Public and static, so any other class can read or change this single server-wide value; it
	 * starts as false.
	 */
	public static boolean globalmute = false;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = sender instanceof Player ? (Player) sender : null;

		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("globalmute")) {
				if (p.hasPermission("system.globalmute")) {
					// With no argument, only the usage line is sent and the flag keeps its current
					// value. Any arguments after the first are ignored.
					if (args.length < 1) {
						p.sendMessage(SkyPvP.p + "§7Verwende§8: §8/§7globalmute §8(§aan§8,§caus§8)");
					}

					
					//AN 
					else if (args[0].equalsIgnoreCase("an")) {
						globalmute = true;
						
						for (int i = 0; i < 250; i++) {
							Bukkit.broadcastMessage("§r");
						}

						Bukkit.broadcastMessage(SkyPvP.p + "§7Der Globalmute wurde §aaktiviert§8.");
						
						//SOUND
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.playSound(all.getLocation(), Sound.NOTE_PLING, 2, 1);
						}
					}

					
					//AUS
					else if (args[0].equalsIgnoreCase("aus")) {
						globalmute = false;
						
						for (int i = 0; i < 250; i++) {
							Bukkit.broadcastMessage("§r");
						}

						Bukkit.broadcastMessage(SkyPvP.p + "§7Der Globalmute wurde §cdeaktiviert§8.");

						//SOUND
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.playSound(all.getLocation(), Sound.NOTE_PLING, 2, 10);
						}

					}

					
					//ARGUMENT WURDE NICHT ERKANNT
					else {
						p.sendMessage(SkyPvP.p + "§cDieses Argument wurde nicht erkannt§8.");
					}
				}
			}
		}

		return false;
	}

}
