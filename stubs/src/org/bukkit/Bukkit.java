// Stand-in for the Bukkit 1.8 API: the static door to the one running server.
package org.bukkit;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static CraftServer server;

	public static CraftServer getServer() { return server; }

	public static CommandSender getConsoleSender() { return server.console; }

	public static PluginManager getPluginManager() { return server.pluginManager; }

	public static BukkitScheduler getScheduler() { return server.scheduler; }

	public static Messenger getMessenger() { return server.messenger; }

	public static HelpMap getHelpMap() { return server.helpMap; }

	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

	/**
	 * Only a case-insensitive full-name match is found here; Bukkit also accepts a name prefix.
	 */
	public static Player getPlayer(String name) { return server.getPlayer(name); }

	public static List<World> getWorlds() { return Collections.singletonList(server.world); }

	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }

	public static int broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) p.sendMessage(message);
		server.console.sendMessage(message);
		return server.players.size();
	}

	/**
	 * The holder argument is ignored here.
	 */
	public static Inventory createInventory(InventoryHolder holder, int size, String title) { return new Inventory(size, title); }

	public static Inventory createInventory(InventoryHolder holder, InventoryType type, String title) { return new Inventory(type.size, title); }
}
