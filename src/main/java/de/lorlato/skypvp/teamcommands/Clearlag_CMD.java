/*
 * Runs a server-wide countdown that warns players and then removes every dropped item entity in
 * all worlds before starting again. The shared static counter seconds goes down by one on each
 * scheduled run and drives both the warnings and the clear. onstart should therefore be called
 * once, because each extra call adds another task decrementing the same counter.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class Clearlag_CMD {

	public static int seconds = 300;
	
	public static void onstart() {
		
		try {
			// The task first runs after 20 ticks and then every 20 ticks, which is one second at
			// the normal 20 ticks per second.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(SkyPvP.getInstance(), new Runnable() {

				public void run() {
					
					seconds--;

					if (seconds == 60) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Bodenitems werden in §d60. Sek §7gelöscht§8.");
						
						//SOUND
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 14);
						}
					}

					if (seconds == 30) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Bodenitems werden in §d30. Sek §7gelöscht§8.");
						
						//SOUND
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 14);
						}
					}

					if (seconds == 11) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Bodenitems werden in §d10. Sek §7gelöscht§8.");
						
						//SOUND
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 14);
						}
					}

					if (seconds == 4) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Bodenitems werden in §d3. Sek §7gelöscht§8.");
					}

					if (seconds == 3) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Bodenitems werden in §d2. Sek §7gelöscht§8.");
					}

					if (seconds == 2) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Bodenitems werden in §d1. Sek §7gelöscht§8.");
					}
					
					// Starting from 300, the counter reaches 1 after 299 runs. Resetting it to 300
					// here gives every later cycle the same length.
					if (seconds == 1) {
						Bukkit.broadcastMessage(SkyPvP.p + "§7Alle Bodenitems wurden entfernt§8.");
						
						//SOUND
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.playSound(all.getLocation(), Sound.WOOD_CLICK, 10, 10);
						}
						
						dropClear();
						seconds = 300;
					}
				}

			}, 20L, 20L);
		} catch (Exception exc) {
		}
	}

	public static void dropClear() {
		for (World w : Bukkit.getWorlds()) {
			for (Entity entity : w.getEntities()) {
				// Only Item entities, meaning dropped item stacks, are removed; mobs and players
				// are skipped.
				if (!(entity instanceof Item)) {
					continue;
				}
				entity.remove();
			}
		}
	}
}
