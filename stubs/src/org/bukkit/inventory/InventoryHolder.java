// Stand-in for the Bukkit 1.8 API: what holds an inventory.
package org.bukkit.inventory;

/**
 * No getInventory(), unlike Bukkit.
 */
public interface InventoryHolder {
}
