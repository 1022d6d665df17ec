/*
 * Builds an ItemStack through chained calls. Each constructor keeps a stack and its ItemMeta, the
 * setters change that held meta and return this, and build writes the meta back onto the stack.
 * Meta changes reach the stack only through build, while setAmount changes the stack at once.
 */
package de.lorlato.skypvp.utils;

import java.util.Arrays;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Util um ein ItemStack zu erstellen
 *
 */
public class ItemManager {

	private ItemStack itemStack;
	private ItemMeta itemMeta;

	/**
	 * The dye colour's data value becomes the stack's damage value, whatever the material.
	 */
	public ItemManager(Material material, DyeColor dc) {
		if(material == Material.STAINED_GLASS_PANE) {
			this.itemStack = new ItemStack(material,1,dc.getData());
		} else {
			this.itemStack = new ItemStack(material,1,dc.getData());
		}
		this.itemMeta = itemStack.getItemMeta();
	}

	public ItemManager(Material material) {
		this.itemStack = new ItemStack(material);
		this.itemMeta = itemStack.getItemMeta();
	}

	/**
	 * The stack passed in is itself changed by setAmount and build.
	 */
	public ItemManager(ItemStack itemStack) {
		this.itemStack = itemStack;
		this.itemMeta = itemStack.getItemMeta();
	}

	public ItemManager setAmount(int amount) {
		itemStack.setAmount(amount);
		return this;
	}

	public ItemManager setDisplayName(String displayName) {
		itemMeta.setDisplayName(displayName);
		return this;
	}

	public ItemManager setLore(String... lore) {
		itemMeta.setLore(Arrays.asList(lore));
		return this;
	}

	public ItemManager setFlag(ItemFlag... flags) {
		itemMeta.addItemFlags(flags);
		return this;
	}
	public ItemManager addEntchants(Enchantment ench,Integer lvl) {
		// Passing true lets the level exceed the enchantment's normal maximum.
		itemMeta.addEnchant(ench, lvl, true);
		return this;
	}
	/**
	 * 	
	 * @return new {@link ItemStack} with {@link ItemMeta} set.
	 */

	public ItemStack build() {
		// Each call returns the same held stack instance.
		itemStack.setItemMeta(itemMeta);
		return itemStack;
	}
}
