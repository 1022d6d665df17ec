// Stand-in for the Minecraft 1.8 server (CraftBukkit v1_8_R3): one world named "world", players, plug-in loading
// through plugin.yml, events, ticks and the console of shared/host.md. Tests drive it through line(), tick() and look().
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public PrintStream out = System.out;
	public final CommandSender console = m -> out.println(strip(m));
	public final World world = new World("world");
	public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	public final Set<String> ops = new HashSet<>();
	final File played = new File("played.txt");
	final Set<String> seen = new HashSet<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final Messenger messenger = new Messenger();
	public final HelpMap helpMap = new HelpMap();
	boolean running = true;

	public CraftServer() throws IOException {
		Bukkit.server = this;
		if (played.exists()) seen.addAll(java.nio.file.Files.readAllLines(played.toPath()));
	}

	public static void main(String[] args) throws Exception {
		CraftServer s = new CraftServer();
		File[] jars = new File("plugins").listFiles((d, n) -> n.endsWith(".jar"));
		if (jars != null) for (File jar : jars) s.load(jar);
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread in = new Thread(() -> {
			BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
			try {
				for (String l; (l = r.readLine()) != null;) lines.add(l);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		in.setDaemon(true);
		in.start();
		while (s.running) {
			for (String l; s.running && (l = lines.poll()) != null;) s.line(l);
			s.tick(1);
			Thread.sleep(50);
		}
	}

	/** Loads a plug-in, a jar or a folder of classes, through its plugin.yml, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, c) -> {
			PluginCommand command = new PluginCommand(name);
			plugin.commands.put(name, command);
			List<String> labels = new ArrayList<>(c == null || c.get("aliases") == null ? Collections.emptyList() : c.get("aliases"));
			labels.add(name);
			for (String l : labels) {
				commands.put(l, command);
				helpMap.topics.put("/" + l, new HelpTopic());
			}
		});
		plugin.onEnable();
		return plugin;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) scheduler.tick();
	}

	/** Carries out one console line (shared/host.md); a fault is printed and the server goes on. */
	public void line(String line) {
		try {
			String[] a = line.trim().split(" ");
			int colon = line.indexOf(": ");
			if (colon > 0 && !line.substring(0, colon).contains(" ")) chat(player(line.substring(0, colon)), line.substring(colon + 2));
			else if (a[0].equals("join")) join(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
			else if (a[0].equals("quit")) quit(player(a[1]));
			else if (a[0].equals("op")) ops.add(a[1]);
			else if (a[0].equals("hit")) damage(new EntityDamageByEntityEvent(player(a[1]), player(a[2]), 2));
			else if (a[0].equals("fall")) damage(new EntityDamageEvent(player(a[1]), EntityDamageEvent.DamageCause.FALL, 2));
			else if (a[0].equals("die")) die(player(a[1]), a.length > 2 ? player(a[2]) : null);
			else if (a[0].equals("click")) click(player(a[1]), Integer.parseInt(a[2]));
			else if (a[0].equals("hold")) player(a[1]).inventory.setItem(0, new ItemStack(Material.valueOf(a[2]), 1, a.length > 3 ? Short.parseShort(a[3]) : 0));
			else if (a[0].equals("drop")) world.entities.add(new Item(world, new ItemStack(Material.valueOf(a[1]))));
			else if (a[0].equals("look")) out.println(look(a[1]));
			else if (a[0].equals("stop")) running = false;
			else out.println("Unknown console line: " + line);
		} catch (Exception e) {
			e.printStackTrace(out);
		}
	}

	public CraftPlayer player(String name) {
		CraftPlayer p = getPlayer(name);
		if (p == null) throw new IllegalArgumentException(name + " is not online");
		return p;
	}

	public CraftPlayer getPlayer(String name) {
		for (CraftPlayer p : players.values()) if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	public Collection<CraftPlayer> getOnlinePlayers() { return new ArrayList<>(players.values()); }

	public Location spawn() { return new Location(world, 0, 64, 0, 0, 0); }

	void join(String name, int ping) throws IOException {
		boolean before = !seen.add(name);
		if (!before) try (FileWriter w = new FileWriter(played, true)) { w.write(name + "\n"); }
		CraftPlayer p = new CraftPlayer(this, name, ping, before);
		players.put(name, p);
		PlayerJoinEvent e = pluginManager.call(new PlayerJoinEvent(p, "§e" + name + " joined the game"));
		if (e.message != null) Bukkit.broadcastMessage(e.message);
	}

	void quit(CraftPlayer p) {
		PlayerQuitEvent e = pluginManager.call(new PlayerQuitEvent(p, "§e" + p.getName() + " left the game"));
		players.remove(p.getName());
		if (e.message != null) Bukkit.broadcastMessage(e.message);
	}

	void chat(CraftPlayer p, String text) {
		if (text.startsWith("/")) {
			if (pluginManager.call(new PlayerCommandPreprocessEvent(p, text)).isCancelled()) return;
			String[] a = text.substring(1).split(" ");
			PluginCommand c = commands.get(a[0].toLowerCase(Locale.ROOT));
			// The executor's result is ignored and no plugin.yml permission is checked here;
			// Bukkit checks the permission first and sends the usage line when the result is
			// false.
			if (c == null) p.sendMessage("Unknown command. Type \"/help\" for help.");
			else c.executor.onCommand(p, c, a[0], Arrays.copyOfRange(a, 1, a.length));
		} else {
			AsyncPlayerChatEvent e = pluginManager.call(new AsyncPlayerChatEvent(p, text));
			if (!e.isCancelled()) Bukkit.broadcastMessage(String.format(e.getFormat(), p.getName(), text));
		}
	}

	void damage(EntityDamageEvent e) {
		CraftPlayer p = (CraftPlayer) e.getEntity();
		// Health that reaches 0 here is only stored; no death follows, unlike a real server, where
		// the player dies.
		if (!pluginManager.call(e).isCancelled()) p.health = Math.max(0, p.health - e.damage);
	}

	/** A death drops the inventory and armour on the ground; then the player respawns at the world's spawn. */
	void die(CraftPlayer p, CraftPlayer killer) {
		p.health = 0;
		p.killer = killer;
		// Items go to the ground before PlayerDeathEvent is called, so, unlike Bukkit, a listener
		// cannot change or clear the drops.
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(p.inventory.armor));
		for (int i = 0; i < p.inventory.getSize(); i++) drops.add(p.inventory.getItem(i));
		for (ItemStack i : drops) if (i != null) world.entities.add(new Item(world, i));
		p.inventory.clear();
		Arrays.fill(p.inventory.armor, null);
		PlayerDeathEvent e = pluginManager.call(new PlayerDeathEvent(p, p.getName() + " died"));
		if (e.message != null) Bukkit.broadcastMessage(e.message);
		// Respawn follows at once here with 20 health; a real client first shows the death screen.
		p.health = 20;
		p.location = spawn();
		pluginManager.call(new PlayerRespawnEvent(p));
	}

	void click(CraftPlayer p, int slot) {
		Inventory inv = p.open;
		// An uncancelled click here moves the slot's item straight into the first free slot of the
		// player's inventory, instead of onto the cursor as in Minecraft.
		if (inv != null && !pluginManager.call(new InventoryClickEvent(p, inv, slot)).isCancelled() && inv.getItem(slot) != null) {
			p.inventory.addItem(inv.getItem(slot));
			inv.setItem(slot, null);
		}
	}

	/** What the player's client shows. */
	public String look(String name) {
		CraftPlayer p = player(name);
		List<String> hiddenFrom = new ArrayList<>();
		for (CraftPlayer o : players.values()) if (o.hidden.contains(p)) hiddenFrom.add(o.getName());
		return strip("location: " + p.location + "\nhealth: " + p.health + "\nallow-flight: " + p.allowFlight + "\ngame mode: " + p.gameMode
				+ "\neffects: " + p.effects.values() + "\nhand: " + p.getItemInHand() + "\ninventory:" + p.inventory
				+ "\narmour: " + Arrays.toString(p.inventory.armor) + "\nopen: " + (p.open == null ? "-" : p.open.getName() + p.open)
				+ "\nsidebar: " + p.sidebarTitle + " " + p.sidebar + "\ntab header: " + p.tabHeader + "\ntab footer: " + p.tabFooter
				+ "\nplugin messages: " + p.pluginMessages + "\nhidden from: " + hiddenFrom);
	}

	public static String strip(String s) { return s.replaceAll("§.", ""); }
}
