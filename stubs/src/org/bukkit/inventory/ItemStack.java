// Stand-in for the Bukkit 1.8 API: a stack of items with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	final Material type;
	int amount;
	short durability;
	ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short durability) { this.type = type; this.amount = amount; this.durability = durability; }

	public void setAmount(int amount) { this.amount = amount; }

	public void setDurability(short durability) { this.durability = durability; }

	public Material getType() { return type; }

	/** AIR has no meta. */
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) return null;
		if (meta == null) meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
		// This gives the stored meta itself, so edits show on the stack without setItemMeta,
		// unlike Bukkit, which gives a copy.
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }

	public String toString() { return type + " x" + amount + " d" + durability + (meta == null ? "" : meta); }
}
