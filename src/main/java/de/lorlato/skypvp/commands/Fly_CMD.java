/*
 * Toggles whether a player with system.fame may fly by reading the allow-flight flag, setting it
 * to its opposite and reporting the new state. Players without the permission get the denial
 * message and sound.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("fly")) {
				if(p.hasPermission("system.fame")) {
					// Example: a player who can fly loses flight here, and running the command
					// again restores it.
					if(p.getAllowFlight()) {
						p.setAllowFlight(false);
						p.sendMessage(SkyPvP.p +"§7Dein Fly wurde §cdeaktiviert§8.");
					} else {
						p.setAllowFlight(true);
						p.sendMessage(SkyPvP.p +"§7Dein Fly wurde §aaktiviert§8.");
					}
				} else {
					p.sendMessage(SkyPvP.np);
					p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
				}
			}
		}
		
		return false;
	}

}
