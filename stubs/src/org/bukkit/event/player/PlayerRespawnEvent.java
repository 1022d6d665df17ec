// Stand-in for the Bukkit 1.8 API: a dead player respawns.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	/**
	 * No respawn location, unlike Bukkit.
	 */
	public PlayerRespawnEvent(Player player) { super(player); }
}
