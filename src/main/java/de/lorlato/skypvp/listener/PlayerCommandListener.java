/*
 * Blocks a fixed set of commands for players who are not op, before the commands run. The event is
 * cancelled, SkyPvP.np is sent (or a custom line for the Skript labels) and a hit sound is played.
 * Operators skip every check. Labels are normalised by commandLabel, so namespaced and mixed-case
 * forms hit the same checks.
 */
package de.lorlato.skypvp.listener;

import de.lorlato.skypvp.SkyPvP;

import java.util.Locale;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandListener implements Listener{

	@EventHandler
	public void onCmd(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// cmd is already lowercase, so startsWith checks work on mixed-case input;
		// equalsIgnoreCase adds nothing beyond that.
		String cmd = commandLabel(e.getMessage());

		if(!e.getPlayer().isOp()) { 
			
			if(cmd.equalsIgnoreCase("//calc")) { 
				e.setCancelled(true);
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			} else if(cmd.equalsIgnoreCase("//calculate") || cmd.startsWith("/pex") || cmd.startsWith("/permissionex") || cmd.startsWith("/mv") || cmd.startsWith("/mvc") || cmd.startsWith("/we") || cmd.startsWith("/worldedit") || cmd.startsWith("/tab")) {
				e.setCancelled(true);
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			} else if(cmd.equalsIgnoreCase("//solve")) {
				e.setCancelled(true);
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			} else if(cmd.equalsIgnoreCase("//mv")) {
				e.setCancelled(true);
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			} else if(cmd.equalsIgnoreCase("/mv") || cmd.equalsIgnoreCase("/mvc") || cmd.equalsIgnoreCase("/me") || cmd.startsWith("/say")) {
				e.setCancelled(true);
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			} else if(cmd.equalsIgnoreCase("/sk") || cmd.equalsIgnoreCase("/skript")) {
				e.setCancelled(true);
				p.sendMessage("§cI'm sorry, but this system wurde in java geschrieben du kek§8.");
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			} else if(cmd.equalsIgnoreCase("/pl") || cmd.equalsIgnoreCase("/plugins")
					|| cmd.equalsIgnoreCase("/ver") || cmd.equalsIgnoreCase("/version")
					|| cmd.equalsIgnoreCase("/icanhasbukkit") || cmd.equalsIgnoreCase("/about") || cmd.equalsIgnoreCase("/tell")
					|| cmd.equalsIgnoreCase("/promote") || cmd.equalsIgnoreCase("/?") || cmd.equalsIgnoreCase("/plugins")
					|| cmd.equalsIgnoreCase("/plugins") || cmd.equalsIgnoreCase("/plugins") || cmd.equalsIgnoreCase("/plugins")
					|| cmd.equalsIgnoreCase("/plugins") || cmd.equalsIgnoreCase("/plugins") || cmd.equalsIgnoreCase("/plugins")
					|| cmd.equalsIgnoreCase("/plugins")) {
				e.setCancelled(true);
				p.sendMessage(SkyPvP.np);
				p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
			}
		
		}
		
	}
	
	/**
	 * Reduces a chat command to its normalised label. It trims the message, keeps the first
	 * space-separated token and lowercases it with Locale.ROOT, so case mapping does not depend on
	 * the server's default locale. Everything up to the first colon is then dropped. Example:
	 * "/Bukkit:Plugins list" becomes "/bukkit:plugins" and then "/plugins". An empty message
	 * yields "", which matches no check.
	 */
	private static String commandLabel(String message) {
		String label = message.trim().split(" ", 2)[0].toLowerCase(Locale.ROOT);
		int colon = label.indexOf(':');
		if(colon >= 0) {
			label = "/" + label.substring(colon + 1);
		}
		return label;
	}
	
	
}
