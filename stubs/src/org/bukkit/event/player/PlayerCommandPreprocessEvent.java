// Stand-in for the Bukkit 1.8 API: a player's command line, before it runs.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
	/**
	 * No setMessage, unlike Bukkit.
	 */
	final String message;

	public PlayerCommandPreprocessEvent(Player player, String message) { super(player); this.message = message; }

	public String getMessage() { return message; }
}
