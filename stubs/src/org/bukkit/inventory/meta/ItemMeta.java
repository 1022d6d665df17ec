// Stand-in for the Bukkit 1.8 API: an item's name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	String name;
	List<String> lore;
	final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	final Set<ItemFlag> flags = new HashSet<>();

	public void setDisplayName(String name) { this.name = name; }

	public void setLore(List<String> lore) { this.lore = lore; }

	/**
	 * Stores any level; Bukkit refuses out-of-range levels unless ignoreLimit is true.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLimit) { enchants.put(enchantment, level); return true; }

	public void addItemFlags(ItemFlag... add) { flags.addAll(Arrays.asList(add)); }

	public String toString() { return " \"" + name + "\"" + (enchants.isEmpty() ? "" : " " + enchants) + (lore == null ? "" : " " + lore); }
}
