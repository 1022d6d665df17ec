// Stand-in for CraftBukkit v1_8_R3: the one Player implementation, holding all that the player's client would show.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CraftPlayer implements Player {
	final CraftServer server;
	final String name;
	final boolean playedBefore;
	public int ping;
	public Location location;
	public double health = 20;
	public boolean allowFlight;
	public GameMode gameMode = GameMode.SURVIVAL;
	public Player killer;
	public int fireTicks;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public final PlayerInventory inventory;
	final Inventory enderChest;
	public Inventory open;
	public String sidebarTitle, tabHeader, tabFooter;
	public List<String> sidebar = new ArrayList<>();
	public final List<String> messages = new ArrayList<>(), pluginMessages = new ArrayList<>();
	public final Set<Player> hidden = new HashSet<>();

	public CraftPlayer(CraftServer server, String name, int ping, boolean playedBefore) {
		this.server = server; this.name = name; this.ping = ping; this.playedBefore = playedBefore;
		location = server.spawn();
		inventory = new PlayerInventory(name);
		enderChest = new Inventory(27, "Enderchest " + name);
	}

	/** The client's connection; its ping is the latency in ms. */
	public CraftPlayer getHandle() { return this; }

	public void sendMessage(String message) {
		messages.add(CraftServer.strip(message));
		server.out.println(name + " < " + CraftServer.strip(message));
	}

	public String getName() { return name; }

	/**
	 * Always the offline-mode UUID made from the name, whereas an online-mode server uses the
	 * account's UUID.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

	public Player getPlayer() { return this; }

	public CraftServer getServer() { return server; }

	public InetSocketAddress getAddress() { return new InetSocketAddress("127.0.0.1", 50000); }

	public boolean isOp() { return server.ops.contains(name); }

	public boolean hasPermission(String node) { return isOp() || PermissionsEx.getUser(name).has(node); }

	public boolean hasPlayedBefore() { return playedBefore; }

	public Player getKiller() { return killer; }

	public Location getLocation() { return location.clone(); }

	public World getWorld() { return location.getWorld(); }

	public boolean teleport(Location to) {
		if (to == null || to.getWorld() == null) throw new IllegalArgumentException("location has no world");
		location = to.clone();
		return true;
	}

	public double getHealth() { return health; }

	public double getMaxHealth() { return 20; }

	/**
	 * No range check here; Bukkit throws IllegalArgumentException for health below 0 or above the
	 * maximum.
	 */
	public void setHealth(double health) { this.health = health; }

	public void setFireTicks(int ticks) { fireTicks = ticks; }

	public boolean getAllowFlight() { return allowFlight; }

	public void setAllowFlight(boolean flight) { allowFlight = flight; }

	public void setGameMode(GameMode mode) { gameMode = mode; }

	public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

	public PlayerInventory getInventory() { return inventory; }

	public Inventory getEnderChest() { return enderChest; }

	/** An empty hand holds AIR, as on a real server. */
	public ItemStack getItemInHand() { return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0); }

	public void updateInventory() {}

	public void openInventory(Inventory inventory) { open = inventory; }

	public void openWorkbench(Location location, boolean force) { open = new Inventory(10, "Crafting"); }

	public void openEnchanting(Location location, boolean force) { open = new Inventory(2, "Enchant"); }

	public void closeInventory() { open = null; }

	public void showPlayer(Player player) { hidden.remove(player); }

	public void hidePlayer(Player player) { if (player != this) hidden.add(player); }

	public void playSound(Location location, Sound sound, float volume, float pitch) {}

	public void playEffect(Location location, Effect effect, int data) {}

	public void sendPluginMessage(JavaPlugin plugin, String channel, byte[] message) {
		if (!server.messenger.outgoing.contains(channel)) throw new IllegalArgumentException("channel " + channel + " is not registered");
		// Records the channel and the payload as text, with control characters and undecodable
		// bytes turned into dots, where a real server sends the bytes to the client.
		pluginMessages.add(channel + " " + new String(message, StandardCharsets.UTF_8).replaceAll("[^\\P{C}]|\uFFFD", "."));
	}

	public void remove() { throw new UnsupportedOperationException("a player is not removed"); }
}
