/*
 * For senders with system.tpall, teleports every online player, including the sender, to the
 * sender's location, then messages each one and plays a teleport sound.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpall_CMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The cast is unconditional, so this executor expects only player senders.
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("tpall")) {
			
			//PERMISSION
			if(p.hasPermission("system.tpall")) {
				
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.teleport(p.getLocation());
					all.sendMessage(SkyPvP.p + "§7Alle Spieler wurden teleportiert§8.");
					all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 0.5F, 14);
				}
				
			}
		}
		
		
		
		return false;
	}

}
