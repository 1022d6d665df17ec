/*
 * Reacts to clicks in the window titled as the perk menu. Slots 0, 2 and 4 each map to one perk.
 * For a player not in that perk's list, the click is cancelled, the player's token count is read,
 * the perk name is sent and the window is closed. Clicks on any other slot are only cancelled.
 */
package de.lorlato.skypvp.inventory;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.stats.TokensAPI;

import java.util.ArrayList;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PerkListener implements Listener {
	
	/**
	 * There is one list per perk, held by this listener instance, so their contents last only as
	 * long as the registered listener object.
	 */
	ArrayList<Player> sprungkraftperk = new ArrayList<Player>();
	ArrayList<Player> schnelligkeitperk = new ArrayList<Player>();
	ArrayList<Player> eiligkeitperk = new ArrayList<Player>();
	
	
	@EventHandler	
	public void onInvClick(InventoryClickEvent e) {
		final Player player = (Player) e.getWhoClicked();
		// The literal comes first, so a null title compares as false rather than throwing.
		if ("§8» §5§lPERKS".equals(e.getInventory().getName())) {
			if (e.getSlot() == 0) { //sprungkraft
				if(!sprungkraftperk.contains(player)) {
					e.setCancelled(true);
					new TokensAPI(player.getUniqueId()).getTokens(); 
					
					player.sendMessage(SkyPvP.p + "§7Sprungkraft");
					player.playSound(player.getLocation(), Sound.ENDERMAN_DEATH, 0.5F, 10);
					player.closeInventory();
					
				}
			} else if (e.getSlot() == 2) { //schnelligkeit
				if(!schnelligkeitperk.contains(player)) {
					e.setCancelled(true);
					new TokensAPI(player.getUniqueId()).getTokens(); 
					
					player.sendMessage(SkyPvP.p + "§7Schnelligkeit");
					player.playSound(player.getLocation(), Sound.ENDERMAN_DEATH, 0.5F, 10);
					player.closeInventory();
					
				}
			} else if (e.getSlot() == 4) { //eiligkeit
				if(!eiligkeitperk.contains(player)) {
					e.setCancelled(true);
					new TokensAPI(player.getUniqueId()).getTokens(); 
					
					player.sendMessage(SkyPvP.p + "§7Eiligkeit");
					player.playSound(player.getLocation(), Sound.ENDERMAN_DEATH, 0.5F, 10);
					player.closeInventory();
					
				}
			} else {
				e.setCancelled(true);
		}}
	}
	
}
