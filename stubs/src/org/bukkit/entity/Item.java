// Stand-in for the Bukkit 1.8 API: an item lying on the ground.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Item implements Entity {
	final World world;
	public final ItemStack stack;

	public Item(World world, ItemStack stack) { this.world = world; this.stack = stack; }

	public void remove() { world.entities.remove(this); }
}
