/*
 * Cancels any player command whose first word, lowercased, has no help topic, and tells the player
 * it does not exist, with a sound. The word keeps its leading slash, which matches help topic
 * names such as "/spawn".
 */
package de.lorlato.skypvp.utils;

import de.lorlato.skypvp.SkyPvP;

import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UnknownCommand implements Listener {

	@EventHandler
	public void onUnknownCmd(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String label = e.getMessage().split(" ")[0].toLowerCase(Locale.ROOT);

		if(Bukkit.getHelpMap().getHelpTopic(label) == null) {
			e.setCancelled(true);
			p.sendMessage(SkyPvP.p + "§7Dieser Befehl existiert nicht§8.");
			p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14);
		}
	}
}
