/*
 * Handles the admintokens command for players holding system.*. The first argument picks set, add
 * or remove, the second names an online player and the third gives an integer amount. That amount
 * is passed to TokensAPI under the target's UUID, and each success is confirmed with a chat
 * message and a click sound. Short argument lists get the usage line again, and an offline target
 * gets the offline message.
 */
package de.lorlato.skypvp.tokens;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.stats.TokensAPI;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TokenCMDHandler implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		
			// Senders that are not players, such as the console, get no reply.
			if((sender instanceof Player)) {
				Player player = (Player) sender;
				if(cmd.getName().equalsIgnoreCase("admintokens")) {
						if(player.hasPermission("system.*")) {
							// Fewer than three arguments only repeats the usage line; with three
							// or more arguments, an unrecognised first argument does nothing at
							// all.
							if(args.length == 0) {
								player.sendMessage(SkyPvP.p + "§8/§7admintokens §8(§5set,add,remove§8) §8(§5Spieler§8) §8(§5Anzahl§8)");
							} else if(args.length == 1) {
								player.sendMessage(SkyPvP.p + "§8/§7admintokens §8(§5set,add,remove§8) §8(§5Spieler§8) §8(§5Anzahl§8)");
							} else if(args.length == 2) {
								player.sendMessage(SkyPvP.p + "§8/§7admintokens §8(§5set,add,remove§8) §8(§5Spieler§8) §8(§5Anzahl§8)");
							} else if(args[0].equalsIgnoreCase("set")) {
								Player target = player.getServer().getPlayer(args[1]);
								// The amount is parsed as an int and widened to double, so "5"
								// becomes 5.0 and is printed as 5.0. Text that is not an integer
								// makes parseInt throw NumberFormatException before the target is
								// checked.
								double  anzahl = Integer.parseInt(args[2]);		
								if(!(target == null)) {
								new TokensAPI(target.getUniqueId()).setTokens(anzahl);
								player.sendMessage(SkyPvP.p +"§d"+ target.getName()+ " §7hat nun §6" + anzahl + " §7Tokens§8.");
								player.playSound(player.getLocation(), Sound.WOOD_CLICK, 0.5F, 14);
								} else {
									player.sendMessage(SkyPvP.offline);
								}
							} else if(args[0].equalsIgnoreCase("add")) {
								Player target = player.getServer().getPlayer(args[1]);
								double anzahl = Integer.parseInt(args[2]);
								if(!(target == null)) {
									new TokensAPI(target.getUniqueId()).addTokens(anzahl);
									player.sendMessage(SkyPvP.p + "§d" + target.getName()+ " §7wurden §6" + anzahl + " §7Tokens §ahinzugefügt§8.");
									player.playSound(player.getLocation(), Sound.WOOD_CLICK, 0.5F, 14);
								} else {
									player.sendMessage(SkyPvP.offline);
								}
							} else if(args[0].equalsIgnoreCase("remove")) {
								Player target = player.getServer().getPlayer(args[1]);
								double anzahl = Integer.parseInt(args[2]);
								if(!(target == null)) {
									new TokensAPI(target.getUniqueId()).removeTokens(anzahl);
									player.sendMessage(SkyPvP.p + "§d" + target.getName()+ " §7wurden §6" + anzahl + " §7Tokens §cabegzogen§8.");
									player.playSound(player.getLocation(), Sound.WOOD_CLICK, 0.5F, 14);
								} else {
									player.sendMessage(SkyPvP.offline);
									player.playSound(player.getLocation(), Sound.VILLAGER_NO, 0.5F, 14);
								}	
							}	
						} else {
							player.sendMessage(SkyPvP.np);
							player.playSound(player.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
						}
				} else {
					player.sendMessage(SkyPvP.np);
					player.playSound(player.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
				}	
		 }	
		
		// Every path returns false, and Bukkit answers that by sending the command's registered
		// usage text.
		return false;
	}

}
