/*
 * Cancels every click in any inventory titled exactly like the armour view, so players can only
 * look at it.
 */
package de.lorlato.skypvp.inventory;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ViewarmorListener implements Listener{

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		if(e.getInventory().getName().equals("§8» §5§lRÜSTUNG")) {
			e.setCancelled(true);
		}
	}
	
}
