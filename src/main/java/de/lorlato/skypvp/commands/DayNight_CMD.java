/*
 * Sets the time of every loaded world on the server when a player with system.biest runs it: 0 for
 * the day command and 13000 for the night command. A success broadcasts a message to everyone and
 * plays a sound for each online player. A denial only answers the sender, and the method returns
 * false on every path.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DayNight_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		Player p = (Player) sender;
		
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("day")) { 
				if(p.hasPermission("system.biest")) {
				
					// All worlds are changed, not only the sender's, so one call gives every world
					// the same time.
					for (World world : Bukkit.getWorlds()) {
						world.setTime(0);
					}
					Bukkit.broadcastMessage(SkyPvP.p + "§7Die Zeit wurde auf §dTag §7gestellt§8.");
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.LAVA_POP, 1, 14);
					}
				} else {
					p.sendMessage(SkyPvP.np);
					p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
				}
			} else if(cmd.getName().equalsIgnoreCase("night")) {
				if(p.hasPermission("system.biest")) {
					
					for (World world : Bukkit.getWorlds()) {
						world.setTime(13000);
					}
						Bukkit.broadcastMessage(SkyPvP.p + "§7Die Zeit wurde auf §dNacht §7gestellt§8.");
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.LAVA_POP, 1, 14);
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
