// Stand-in for the Bukkit 1.8 API: an event of one player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {
	final Player player;

	public PlayerEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
