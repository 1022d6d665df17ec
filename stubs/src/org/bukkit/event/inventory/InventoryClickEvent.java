// Stand-in for the Bukkit 1.8 API: a player clicks a slot of the inventory open on screen.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	final Player who;
	final Inventory inventory;
	final int slot;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) { this.who = who; this.inventory = inventory; this.slot = slot; }

	/**
	 * Gives a Player; Bukkit gives a HumanEntity.
	 */
	public Player getWhoClicked() { return who; }

	public Inventory getInventory() { return inventory; }

	public int getSlot() { return slot; }
}
