/*
 * Marks both players of a player-on-player hit as in combat for 200 ticks and, if a marked player
 * quits meanwhile, kills them and broadcasts it. Each hit adds one list entry per player and
 * schedules the removal of one entry, so a player stays listed until their last hit's task has
 * run.
 */
package de.lorlato.skypvp.combat;

import de.lorlato.skypvp.SkyPvP;

import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class LogoutListener implements Listener {

	// a player stands in it once for each hit of the last 10 seconds
	public static ArrayList<Player> combat = new ArrayList<Player>();

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player) {
			tag((Player) e.getEntity());
			tag((Player) e.getDamager());
		}
	}

	private void tag(Player p) {
		combat.add(p);
		Bukkit.getScheduler().scheduleSyncDelayedTask(SkyPvP.getInstance(), () -> combat.remove(p), 200L);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();

		if(combat.contains(p)) {
			// removeAll drops every entry at once; the removal tasks still pending then find
			// nothing to remove.
			combat.removeAll(Collections.singleton(p));
			p.setHealth(0);
			Bukkit.broadcastMessage(SkyPvP.p + "§7Der Spieler §c" + p.getName() + " §7hat sich im Kampf ausgeloggt§8.");
		}
	}
}
