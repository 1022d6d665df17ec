/*
 * Cancels any click inside an inventory titled exactly as the kits menu, so its items stay in
 * place.
 */
package de.lorlato.skypvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class UtilListener implements Listener {

	@EventHandler
	public void onInvClick(InventoryClickEvent e) {
		if("§8» §5§lKits".equals(e.getInventory().getName())) {
			e.setCancelled(true);
		}
	}
}
