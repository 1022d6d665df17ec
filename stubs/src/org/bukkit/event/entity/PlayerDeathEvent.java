// Stand-in for the Bukkit 1.8 API: a player dies; the death message goes to all unless set to null.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Not an EntityDeathEvent, unlike Bukkit.
 */
public class PlayerDeathEvent extends Event {
	final Player player;
	public String message;

	public PlayerDeathEvent(Player player, String message) { this.player = player; this.message = message; }

	public Player getEntity() { return player; }

	public void setDeathMessage(String message) { this.message = message; }
}
