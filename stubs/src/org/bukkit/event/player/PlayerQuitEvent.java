// Stand-in for the Bukkit 1.8 API: a player logs out; the quit message goes to all unless set to null.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public String message;

	public PlayerQuitEvent(Player player, String message) { super(player); this.message = message; }

	public void setQuitMessage(String message) { this.message = message; }
}
