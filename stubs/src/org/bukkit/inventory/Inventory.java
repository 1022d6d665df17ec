// Stand-in for the Bukkit 1.8 API: an inventory with its title and slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	final String title;
	final ItemStack[] items;

	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }

	public String getName() { return title; }

	public int getSize() { return items.length; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public void addItem(ItemStack... add) {
		// Only empty slots are filled here; Bukkit would first stack onto matching items.
		for (ItemStack item : add) for (int i = 0; i < items.length; i++) if (items[i] == null) { items[i] = item; break; }
	}

	public void clear() { Arrays.fill(items, null); }

	public String toString() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.length; i++) if (items[i] != null) b.append(" [").append(i).append("] ").append(items[i]);
		return b.toString();
	}
}
