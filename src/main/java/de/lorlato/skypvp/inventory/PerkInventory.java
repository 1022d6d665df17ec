/*
 * Builds and opens the five-slot perk shop as a hopper window, with three perk items on the even
 * slots and black panes between them. Its title is the exact string PerkListener compares against
 * to recognise clicks in this window, so the two must stay identical.
 */
package de.lorlato.skypvp.inventory;

import de.lorlato.skypvp.utils.ItemManager;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PerkInventory {
	
	/*Inventar*/
	public static void openperkinv(Player player) {
		player.playSound(player.getLocation(), Sound.LAVA_POP, 1.0F, 14);	
		Inventory perk = Bukkit.createInventory(null, InventoryType.HOPPER, "§8» §5§lPERKS");
		final ItemStack glass = new ItemManager(Material.STAINED_GLASS_PANE, DyeColor.BLACK).setDisplayName("§8-/-§r").setAmount(1).build();
		// Panes go into slots 0 to 3. The perks then replace slots 0 and 2, and slot 4 gets its
		// own item, so panes remain only in slots 1 and 3.
		for(int i=0; i<4; i++) {
			perk.setItem(i, glass);
		}
		perk.setItem(0, new ItemManager(Material.RABBIT_FOOT).setDisplayName("§8» §5§lSPRUNGKRAFT").setLore("§7» §8┃§m--------------------§8┃ §7«","","§8» §7Dieses Perk verleiht dir §dSprungkraft§8.","","§8» §7Preis§8: §550§8'§5000","§7» §8┃§m--------------------§8┃ §7«").build());
		perk.setItem(2, new ItemManager(Material.GHAST_TEAR).setDisplayName("§8» §5§lSCHNELLIGKEIT").setLore("§7» §8┃§m--------------------§8┃ §7«","","§8» §7Dieses Perk verleiht dir §dSchnelligkeit§8.","","§8» §7Preis§8: §550§8'§5000","","§7» §8┃§m--------------------§8┃ §7«").build());
		perk.setItem(4, new ItemManager(Material.GOLD_NUGGET).setDisplayName("§8» §5§lEILIGKEIT").setLore("§7» §8┃§m--------------------§8┃ §7«","","§8» §7Dieses Perk verleiht dir §dEiligkeit§8.","","§8» §7Preis§8: §550§8'§5000","","§7» §8┃§m--------------------§8┃ §7«").build());
		player.openInventory(perk);
	}
}
