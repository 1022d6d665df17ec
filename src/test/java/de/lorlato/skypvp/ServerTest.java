/*
 * Gives each test a freshly loaded plug-in and a small script interface: run feeds command lines
 * to the server, p fetches a player, and got, look and assertAt read back what a player received,
 * how he is described and where he stands.
 */
package de.lorlato.skypvp;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Before;

/** Starts the stand-in server in a fresh server folder with the plug-in loaded from its plugin.yml; Admin (op) and Bob are online. */
public abstract class ServerTest {
	protected CraftServer server;
	protected final ByteArrayOutputStream console = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// Sorting the paths in reverse order puts every file before the folder holding it, so each
		// folder is already empty when it is deleted.
		if (Files.exists(Paths.get("plugins"))) Files.walk(Paths.get("plugins")).map(Path::toFile).sorted((a, b) -> b.compareTo(a)).forEach(File::delete);
		Files.deleteIfExists(Paths.get("played.txt"));
		write("plugins/PermissionsEx/permissions.yml", "users: {Admin: {group: [Owner]}}");
		write("plugins/Clans/clans.yml", "players: {Bob: Wolves}\nclans: {Wolves: {prefix: wlf}}");
		write("plugins/LorlaTo/config.yml", "Spawn: {world: world, x: 5.0, y: 70.0, z: 5.0, yaw: 0.0, pitch: 0.0}");
		restart();
		run("op Admin", "join Admin", "join Bob");
		// Five ticks let the join sync finish, as j02joinSync shows, before the messages are
		// cleared for the test.
		server.tick(5);
		p("Admin").messages.clear();
		p("Bob").messages.clear();
	}

	/**
	 * console is kept across restarts, so the output from before and after a restart collects in
	 * one stream.
	 */
	protected void restart() throws Exception {
		server = new CraftServer();
		server.out = new PrintStream(console, true, "UTF-8");
		server.load(new File(System.getProperty("plugin")));
	}

	protected static void write(String file, String text) throws IOException {
		Files.createDirectories(Paths.get(file).getParent());
		Files.write(Paths.get(file), text.getBytes(StandardCharsets.UTF_8));
	}

	protected void run(String... lines) {
		for (String l : lines) server.line(l);
	}

	protected CraftPlayer p(String name) { return server.player(name); }

	protected boolean got(String name, String text) {
		for (String m : p(name).messages) if (m.contains(text)) return true;
		return false;
	}

	protected void assertAt(String name, double x, double y, double z) {
		Location l = p(name).getLocation();
		assertEquals(x + " " + y + " " + z, l.getX() + " " + l.getY() + " " + l.getZ());
	}

	protected String look(String name) { return server.look(name); }
}
