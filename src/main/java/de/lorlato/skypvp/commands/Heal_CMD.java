/*
 * Refills the sender's health for players with system.emperor and confirms with a message and a
 * sound. Other players get the denial message and sound.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("heal")) {
				if(p.hasPermission("system.emperor")) {
					// Health is set to the player's current maximum rather than a fixed number, so
					// a raised or lowered maximum is respected.
					p.setHealth(p.getMaxHealth());
					p.sendMessage(SkyPvP.p + "§7Deine Herzen wurde gefüllt§8.");
					p.playSound(p.getLocation(), Sound.EAT, 1, 18);
				} else {
					p.sendMessage(SkyPvP.np);
					p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
				}
			}
		}
		
		return false;
	}

}
