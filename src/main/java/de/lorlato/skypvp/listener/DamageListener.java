/*
 * Handles kills, deaths and respawns. On death, the global death message is suppressed, the victim
 * is told and a death is recorded. If a player killer exists, that killer is also messaged, given
 * a speed effect, credited one kill and paid 50 tokens. On respawn, the player is blinded at once;
 * 15 ticks later they are moved to the configured spawn, healed, given the iron kit and cleared of
 * every potion effect. Clearing the effects also removes that blindness, so it only covers the
 * delay.
 */
package de.lorlato.skypvp.listener;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.stats.DeathAPI;
import de.lorlato.skypvp.stats.KillAPI;
import de.lorlato.skypvp.stats.TokensAPI;
import de.lorlato.skypvp.utils.ItemManager;
import de.lorlato.skypvp.utils.Manager;
import de.lorlato.skypvp.utils.data;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class DamageListener implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity().getPlayer();
		// The killer is null for deaths not caused by a player, such as falls, the void or mobs;
		// that case takes the first branch.
		Player k = e.getEntity().getKiller();
		
		// Setting the death message to null stops the server from broadcasting it.
		e.setDeathMessage(null);
		
		if(k == null) {
			
			p.sendMessage(SkyPvP.p + "§7Du bist gestorben§8.");
			p.sendMessage(SkyPvP.p + "§8[§a+§8] §71 Tot");
			p.playSound(p.getLocation(), Sound.IRONGOLEM_HIT, .5F, 14);
			
			
			new DeathAPI(p.getUniqueId()).addDeaths(1L);
			
		} else {
			
			p.sendMessage(SkyPvP.p + "§7Du wurdest von §c" + k.getName() + " §7getötet§8.");
			p.sendMessage(SkyPvP.p + "§8[§a+§8] §71 Tot");
			p.playSound(p.getLocation(), Sound.IRONGOLEM_HIT, .5F, 14);
			
			new DeathAPI(p.getUniqueId()).addDeaths(1L);
			
			k.sendMessage(SkyPvP.p + "§7Du hast §a" + p.getName() + " §7getötet§8.");
			k.sendMessage(SkyPvP.p + "§8[§a+§8] §71 Kill");
			k.sendMessage(SkyPvP.p + "§8[§a+§8] §750 Tokens");
			// PotionEffect duration is counted in ticks, so a duration of 2 at amplifier 2 lasts a
			// tenth of a second.
			k.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2, 2));
			// The sound is played at the victim's location but is sent only to the killer.
			k.playSound(p.getLocation(), Sound.LEVEL_UP, .5F, 14);
			
			new KillAPI(k.getUniqueId()).addKills(1L);
			new TokensAPI(k.getUniqueId()).addTokens(50.0);
		
		}
		
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		
		// The 9999-tick length does not matter in practice, because the delayed task below removes
		// every active effect.
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 9999, 9999));
		
        // The task runs on the main thread 15 ticks later, about 0.75 s at 20 ticks per second. By
        // then the respawn has finished, so the teleport and kit apply to the respawned player.
        Bukkit.getScheduler().scheduleSyncDelayedTask(SkyPvP.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				
				p.teleport(Manager.getConfigLocation("Spawn", data.cfg));
				p.setHealth(20.0);
				p.setFireTicks(0);
				
				// setHelmet and the other armour setters replace whatever is in those slots.
				// addItem below adds to the existing contents, and it does not add items that do
				// not fit.
				p.getInventory().setHelmet(new ItemManager(Material.IRON_HELMET).setDisplayName("§8» §7§lSPIELER").build());
				p.getInventory().setChestplate(new ItemManager(Material.IRON_CHESTPLATE).setDisplayName("§8» §7§lSPIELER").build());
				p.getInventory().setLeggings(new ItemManager(Material.IRON_LEGGINGS).setDisplayName("§8» §7§lSPIELER").build());
				p.getInventory().setBoots(new ItemManager(Material.IRON_BOOTS).setDisplayName("§8» §7§lSPIELER").build());
				
				p.getInventory().addItem(new ItemManager(Material.IRON_SWORD).setDisplayName("§8» §7§lSPIELER").addEntchants(Enchantment.DAMAGE_ALL, 1).build());
				p.getInventory().addItem(new ItemManager(Material.FISHING_ROD).setDisplayName("§8» §7§lSPIELER").addEntchants(Enchantment.DURABILITY, 2).build());
				
				// Data value 1 on GOLDEN_APPLE selects the enchanted variant in this Material API.
				p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1));
				p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 8, (short) 1));
				
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 14);
				
				// getActivePotionEffects() returns a copy, so each effect has to be removed on the player
				for (PotionEffect effect : p.getActivePotionEffects()) {
					p.removePotionEffect(effect.getType());
				}
				
			}
		}, 15L);
		
	}
	
}
