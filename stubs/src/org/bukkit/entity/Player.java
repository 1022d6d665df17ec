// Stand-in for the Bukkit 1.8 API: an online player, as the plug-in calls it (CraftPlayer implements it).
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends CommandSender, Entity {
	String getName();
	UUID getUniqueId();
	Player getPlayer();
	CraftServer getServer();
	InetSocketAddress getAddress();
	boolean isOp();
	boolean hasPermission(String node);
	boolean hasPlayedBefore();
	Player getKiller();
	Location getLocation();
	World getWorld();
	boolean teleport(Location location);
	double getHealth();
	double getMaxHealth();
	void setHealth(double health);
	void setFireTicks(int ticks);
	boolean getAllowFlight();
	void setAllowFlight(boolean flight);
	void setGameMode(GameMode mode);
	boolean addPotionEffect(PotionEffect effect);
	void removePotionEffect(PotionEffectType type);
	Collection<PotionEffect> getActivePotionEffects();
	PlayerInventory getInventory();
	Inventory getEnderChest();
	ItemStack getItemInHand();
	void updateInventory();
	/**
	 * These return nothing in this stub, unlike Bukkit, where openInventory, openWorkbench and
	 * openEnchanting each return the InventoryView they opened.
	 */
	void openInventory(Inventory inventory);
	void openWorkbench(Location location, boolean force);
	void openEnchanting(Location location, boolean force);
	void closeInventory();
	void showPlayer(Player player);
	void hidePlayer(Player player);
	void playSound(Location location, Sound sound, float volume, float pitch);
	void playEffect(Location location, Effect effect, int data);
	void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message);
}
