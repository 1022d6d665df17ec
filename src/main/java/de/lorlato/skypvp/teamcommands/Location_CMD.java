/*
 * Lets players with system.admin save their current location as the spawn via setspawn, passing it
 * to Manager under the name Spawn along with the data config file and config. Other players get
 * the no-permission message and a hit sound, and console senders get no reply.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.utils.Manager;
import de.lorlato.skypvp.utils.data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Location_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = sender instanceof Player ? (Player) sender : null;

		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("setspawn")) {
				if (p.hasPermission("system.admin")) {

					Manager.createConfigLocation(p.getLocation(), "Spawn", data.cfgFile, data.cfg);
					p.sendMessage(SkyPvP.p + "§7Der Spawn wurde §aerfolgreich §7gesetzt§8.");
					//SOUND
					p.playSound(p.getLocation(), Sound.LAVA_POP, 2, 14);
				}

				else {
					p.sendMessage(SkyPvP.np);
					//SOUND
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
				}
			}
		}

		return false;
	}

}
