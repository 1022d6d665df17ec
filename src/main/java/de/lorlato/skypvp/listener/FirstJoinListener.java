/*
 * Runs only on a player's first join to this server. It credits 1000 tokens, starts the tablist
 * animation, clears the inventory and teleports the player to the configured spawn. It then heals
 * them, equips the diamond starter kit and announces the newcomer to everyone online with a sound.
 */
package de.lorlato.skypvp.listener;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.stats.TokensAPI;
import de.lorlato.skypvp.tablist.TablistHandler;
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
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

public class FirstJoinListener implements Listener {

	@EventHandler
	public void onFirstJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// hasPlayedBefore is false only while the server holds no earlier data for this player, so
		// everything below happens once per player.
		if(!e.getPlayer().hasPlayedBefore()) {
			
			new TokensAPI(p.getUniqueId()).addTokens(1000.0);
			
			TablistHandler.anim(p);
			// The inventory is cleared before the kit is given, so addItem starts from empty slots
			// and the kit is not mixed with other items.
			p.getInventory().clear();
			
			p.teleport(Manager.getConfigLocation("Spawn", data.cfg));
			p.teleport(Manager.getConfigLocation("Spawn", data.cfg));
		 	p.setHealth(20.0);
		 	p.setFireTicks(0);
		 	
			p.getInventory().setHelmet(new ItemManager(Material.DIAMOND_HELMET).setDisplayName("§8» §7§lNEULING").build());
			p.getInventory().setChestplate(new ItemManager(Material.DIAMOND_CHESTPLATE).setDisplayName("§8» §7§lNEULING").build());
			p.getInventory().setLeggings(new ItemManager(Material.DIAMOND_LEGGINGS).setDisplayName("§8» §7§lNEULING").build());
			p.getInventory().setBoots(new ItemManager(Material.DIAMOND_BOOTS).setDisplayName("§8» §7§lNEULING").build());

			p.getInventory().addItem(new ItemManager(Material.DIAMOND_SWORD).setDisplayName("§8» §7§lNEULING").addEntchants(Enchantment.DAMAGE_ALL, 1).build());
			p.getInventory().addItem(new ItemManager(Material.FISHING_ROD).setDisplayName("§8» §7§lNEULING").addEntchants(Enchantment.DURABILITY, 2).build());
			
			// Three golden apples with data value 1, the enchanted variant.
			p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 3, (short) 1));
			p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 8));
			
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5, 14);
			
			p.getActivePotionEffects().clear();
			
			
			// During PlayerJoinEvent the joining player is already online, so they receive the
			// announcement as well.
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage(SkyPvP.p + "§7Der Spieler §5" + p.getName() + " §7ist neu §8┃ §c༼ つ ◕◡◕ ༽つ");
				all.playSound(all.getLocation(), Sound.LEVEL_UP, 10, 14);
			}
			
		}
		
	}

	
}
