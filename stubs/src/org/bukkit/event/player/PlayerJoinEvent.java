// Stand-in for the Bukkit 1.8 API: a player logs in; the join message goes to all unless set to null.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	public String message;

	public PlayerJoinEvent(Player player, String message) { super(player); this.message = message; }

	public void setJoinMessage(String message) { this.message = message; }
}
