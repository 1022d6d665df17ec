/*
 * Two independent handlers for the same async chat event. onChatPrefix builds the chat format with
 * a rank tag taken from the sender's PermissionsEx group. onChat cancels messages while
 * Globalmute_CMD.globalmute is set, unless the sender has the system.team permission.
 */
package de.lorlato.skypvp.chat;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.teamcommands.Globalmute_CMD;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener implements Listener{
	
	@EventHandler
	public void onChatPrefix(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The message becomes part of the format string, so '%' must be escaped
		String msg = e.getMessage().replace("%", "%%");
	
	// Groups are checked from top to bottom and the first match wins. A player in both Admin and
	// Fame gets the ADMIN tag, and a player in none of the listed groups gets SPIELER. Each branch
	// looks the user up again.
	if (PermissionsEx.getUser(p.getName()).inGroup("Owner")) {
		e.setFormat("§4§lOWNER §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Admin")) {
		e.setFormat("§4§lADMIN §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Developer")) {
		e.setFormat("§b§lDEV §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Moderator")) {
		e.setFormat("§c§lMOD §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Supporter")) {
		e.setFormat("§a§lSUPP §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Builder")) {
		e.setFormat("§e§lBUILDER §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Azubi")) {
		e.setFormat("§9§lAZUBI §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Freund")) {
		e.setFormat("§b§lFREUND §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Fame")) {
		e.setFormat("§5§lFAME §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Biest")) {
		e.setFormat("§6§lBIEST §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Legend")) {
		e.setFormat("§2§lLEGEND §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else if (PermissionsEx.getUser(p.getName()).inGroup("Emperor")) {
		e.setFormat("§3§lEMPEROR §8┃ §7" + p.getName() + " §8» §7" + msg);

	} else {
		e.setFormat("§7§lSPIELER §8┃ §7" + p.getName() + " §8» §7" + msg);

	}
	}
	/**
	 * Cancelling here does not stop onChatPrefix from setting the format. It only keeps the
	 * message from being delivered.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		
		// Team members with system.team skip the mute check completely, so they can chat during a
		// global mute.
		if (!p.hasPermission("system.team")) {
			if (Globalmute_CMD.globalmute != false) {
				e.setCancelled(true);
				// The event is asynchronous, so this reply is sent from the chat thread, not the
				// main server thread.
				p.sendMessage(SkyPvP.p + "§7Derzeit ist der Globalmute §aaktiviert§8.");
			}
		}
	}
}
