/*
 * Handles the chatclear command for players with system.cc: it floods every player's chat with
 * blank lines, announces who cleared it and plays a sound to everyone. Senders without the
 * permission get the no-permission message and a hit sound, while console senders get nothing.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clearchat_CMD implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("chatclear")) {
				if (p.hasPermission("system.cc")) {
					// 250 reset-only lines push earlier messages out of the visible chat for all
					// players.
					for (int i = 0; i < 250; i++) {
						Bukkit.broadcastMessage("§r");
					}

					Bukkit.broadcastMessage("§8§m┏---------------§r §5§lCHATCLEAR §8§m---------------§r§8┓");
					Bukkit.broadcastMessage("§r");
					Bukkit.broadcastMessage(SkyPvP.p + "§7Der Chat wurde von §5" + p.getName() + " §7geleert§8.");
					Bukkit.broadcastMessage("§r");
					Bukkit.broadcastMessage("§8§m┗---------------§r §5§lCHATCLEAR §8§m---------------§r§8┛");

					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.ZOMBIE_METAL, 1, 14);
					}

				}

				else {
					p.sendMessage(SkyPvP.np);
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
				}

			}

			else {
				// Reached only if this executor is called for another command name, which is
				// answered like a missing permission.
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
			}
		}
		return false;
	}


}
