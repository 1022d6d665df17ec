/*
 * Handles every join and quit: joining players are made visible to all online players, join and
 * quit messages are suppressed, and player data is loaded and then synced. Fall damage is
 * cancelled for all entities.
 */
package de.lorlato.skypvp.listener;

import de.lorlato.skypvp.data.PlayerdataSync;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuitListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		for (Player all : Bukkit.getOnlinePlayers()) {
			// The loop also calls showPlayer on the joining player itself, since they are already
			// in the online list.
			all.showPlayer(p);
		}

		e.setJoinMessage(null);

		// dataload is called before datasync for each joining player; keep that order when
		// editing.
		PlayerdataSync.dataload(p);
		PlayerdataSync.datasync(p);
			}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		e.setQuitMessage(null);
	}

	@EventHandler
	public void onFallDmg(EntityDamageEvent e) {
		// The event is not filtered by entity type, so mobs and other entities take no fall damage
		// either.
		if (e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			e.setCancelled(true);
		}
	}

}
