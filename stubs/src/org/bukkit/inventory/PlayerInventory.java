// Stand-in for the Bukkit 1.8 API: a player's 36 slots, the hand (slot 0) and the armour.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	/**
	 * Helmet first; Bukkit's getArmorContents lists boots first.
	 */
	public final ItemStack[] armor = new ItemStack[4];

	public PlayerInventory(String name) { super(36, name); }

	public ItemStack getHelmet() { return armor[0]; }

	public ItemStack getChestplate() { return armor[1]; }

	public ItemStack getLeggings() { return armor[2]; }

	public ItemStack getBoots() { return armor[3]; }

	public void setHelmet(ItemStack item) { armor[0] = item; }

	public void setChestplate(ItemStack item) { armor[1] = item; }

	public void setLeggings(ItemStack item) { armor[2] = item; }

	public void setBoots(ItemStack item) { armor[3] = item; }
}
