/*
 * Cancels any chat message that contains one of a fixed list of blocked substrings, unless one
 * hard-coded player name sent it, and tells the sender with a message and an anvil sound.
 */
package de.lorlato.skypvp.chat;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFix implements Listener{

	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		String msg = e.getMessage();
		Player p = e.getPlayer();
	
		// The name check ignores case, but String.contains is case-sensitive. So "ez" matches
		// inside "bezahlt" but not in "EZ", and ".de" also matches text such as "x.deal".
		if(!p.getName().equalsIgnoreCase("ExampleDev") && (msg.contains("wixxer") || msg.contains("nigger")
				|| msg.contains("nigga") || msg.contains("n1gg3r") || msg.contains("bastard")
				|| msg.contains("hurensohn") || msg.contains("hitler") || msg.contains("negga") || msg.contains("ez")
				|| msg.contains("fotze") || msg.contains("nutte") || msg.contains("nuttö") || msg.contains(".de")
				|| msg.contains(".eu") || msg.contains(".ga") || msg.contains("SkySlayer") || msg.contains("join now"))) {
			e.setCancelled(true);
			p.sendMessage(SkyPvP.p + "§7Dein Nachricht enthält unerlaubte Wörter§8.");
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 14);
		}
}

}
