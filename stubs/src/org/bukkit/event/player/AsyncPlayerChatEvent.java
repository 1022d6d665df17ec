// Stand-in for the Bukkit 1.8 API: a player's chat line and the format it is sent in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
	final String message;
	String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) { super(player); this.message = message; }

	public String getMessage() { return message; }

	public String getFormat() { return format; }

	public void setFormat(String format) { this.format = format; }
}
