// Stand-in for the Bukkit 1.8 API: inventory types with their size.
package org.bukkit.event.inventory;

public enum InventoryType {
	/**
	 * Only HOPPER; Bukkit has more, sized by getDefaultSize().
	 */
	HOPPER(5);

	public final int size;

	InventoryType(int size) { this.size = size; }
}
