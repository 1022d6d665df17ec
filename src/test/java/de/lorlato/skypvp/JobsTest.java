/*
 * Exercises each plug-in feature once from a player's view on the scripted server of ServerTest. A
 * line such as "Bob: /tokens" is sent by that player as chat or a command, bare lines such as
 * join, quit, hit, hold, drop or click act on players and the world, and server.tick moves time
 * on. Results are read back from each player's received messages and plugin messages, from look's
 * text description of a player, and from fields of the server and its world, so a test sees only
 * what happened after the setup cleared the messages.
 */
package de.lorlato.skypvp;

import static org.junit.Assert.*;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** One test a job of shared/jobs.md, numbered as there. */
public class JobsTest extends ServerTest {

	@Test
	public void j01start() throws Exception {
		// console has collected every line the server printed since start, because ServerTest
		// points server.out at it.
		String out = console.toString("UTF-8");
		assertTrue(out.contains("AKTIVIERT"));
		assertFalse(out.contains("FEHLER"));
		for (PluginCommand c : server.commands.values()) assertNotNull(c.getName(), c.executor);
		// The HashSet drops a listener registered twice, so this counts distinct listener objects.
		assertEquals(12, new HashSet<>(server.pluginManager.listeners).size());
		// scoreboard, tab list, the clear-lag countdown (a second a step)
		assertEquals("[30, 20, 20]", server.scheduler.times.stream().map(t -> t[1]).collect(java.util.stream.Collectors.toList()).toString());
	}

	@Test
	public void j02joinSync() {
		run("join Carl");
		server.tick(1);
		assertTrue(got("Carl", "Deine Daten werden synchronisiert.."));
		assertTrue(look("Carl").contains("effects: [SLOW 99999t 9999, BLINDNESS 99999t 9999]"));
		// Moving Carl before the sync ends shows that the end of the sync itself teleports him to
		// the spawn 5, 70, 5 from the config; that end falls 1 + 4 = 5 ticks after the join.
		p("Carl").location = new Location(server.world, 1, 2, 3, 0, 0);
		server.tick(4);
		assertTrue(got("Carl", "Deine Daten wurden erfolgreich synchronisiert."));
		assertTrue(p("Carl").effects.isEmpty());
		assertAt("Carl", 5, 70, 5);
		assertTrue(p("Carl").tabHeader.contains("Deine Latenz"));
		// Carl has no clan entry, so the clan lookup gives "-" and the LabyMod subtitle the other
		// players receive ends with that.
		String subtitle = "\"uuid\":\"" + p("Carl").getUniqueId() + "\",\"size\":1.0,\"value\":\"§8▶ §5§lCLAN §8➦ §7-\"";
		for (String n : new String[] { "Admin", "Bob", "Carl" }) assertTrue(n, p(n).pluginMessages.get(p(n).pluginMessages.size() - 1).startsWith("LMC "));
		assertTrue(p("Bob").pluginMessages.toString().contains(subtitle));
		assertFalse(got("Bob", "joined the game"));
	}

	@Test
	public void j03firstJoin() {
		run("join Carl");
		// Carl has not played before, so this first join is announced; the rejoin below must not
		// announce it again, which the count of 1 checks.
		assertTrue(got("Bob", "Der Spieler Carl ist neu"));
		assertTrue(look("Carl").contains("armour: [DIAMOND_HELMET x1 d0 \"» NEULING\""));
		assertAt("Carl", 5, 70, 5);
		run("quit Carl", "join Carl", "Carl: /tokens");
		// Token amounts are shown with an apostrophe every three digits, so 1000 reads 1'000.
		assertTrue(got("Carl", "Deine Tokens: 1'000"));
		assertEquals(1, count("Bob", "ist neu"));
	}

	@Test
	public void j04quitAndFall() {
		run("fall Bob");
		assertEquals(20, p("Bob").getHealth(), 0);
		run("quit Bob");
		assertFalse(got("Admin", "left the game"));
	}

	@Test
	public void j05chatFormat() {
		run("Admin: 100% sicher", "Bob: hi");
		assertTrue(got("Bob", "OWNER ┃ Admin » 100% sicher"));
		assertTrue(got("Admin", "SPIELER ┃ Bob » hi"));
	}

	@Test
	public void j06globalMute() {
		run("Admin: /globalmute an", "Bob: psst", "Admin: wichtig");
		assertTrue(got("Bob", "Derzeit ist der Globalmute aktiviert."));
		assertFalse(got("Admin", "psst"));
		assertTrue(got("Bob", "wichtig"));
		run("Admin: /globalmute aus", "Bob: wieder da");
		assertTrue(got("Admin", "Bob » wieder da"));
	}

	@Test
	public void j07chatFilter() {
		run("Bob: ez noob");
		assertTrue(got("Bob", "Dein Nachricht enthält unerlaubte Wörter."));
		assertFalse(got("Admin", "noob"));
	}

	@Test
	public void j08deathAndKill() throws Exception {
		run("die Bob Admin");
		assertTrue(got("Bob", "Du wurdest von Admin getötet."));
		assertTrue(got("Admin", "Du hast Bob getötet."));
		assertFalse(got("Admin", "died"));
		String cfg = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("plugins/LorlaTo/config.yml")), "UTF-8");
		// The killer ends with 1050.0 tokens, the starting 1000 plus 50 for the kill, while the
		// victim keeps 1000.0 and gets one death.
		assertTrue(cfg.contains(p("Bob").getUniqueId() + ":\n  tokens: 1000.0\n  deaths: 1"));
		assertTrue(cfg.contains(p("Admin").getUniqueId() + ":\n  tokens: 1050.0\n  kills: 1"));
	}

	@Test
	public void j09respawnKit() {
		run("die Bob");
		assertTrue(look("Bob").contains("BLINDNESS"));
		// Blindness marks the wait before the respawn; after 15 ticks Bob is back at spawn with
		// full health and the SPIELER kit.
		server.tick(15);
		assertAt("Bob", 5, 70, 5);
		assertEquals(20, p("Bob").getHealth(), 0);
		assertTrue(look("Bob").contains("armour: [IRON_HELMET x1 d0 \"» SPIELER\""));
		assertTrue(look("Bob").contains("[0] IRON_SWORD"));
		assertTrue(p("Bob").effects.isEmpty());
	}

	@Test
	public void j10commandBlocker() {
		run("Bob: /pl", "Bob: /sk", "Admin: /pl");
		assertTrue(got("Bob", "Dafür hast du keine Rechte."));
		assertTrue(got("Bob", "I'm sorry, but this system wurde in java geschrieben"));
		assertFalse(got("Admin", "keine Rechte"));
	}

	@Test
	public void j11unknownCommand() {
		run("Bob: /nosuch", "Bob: /stats");
		assertEquals("┃ LorlaTo » Dieser Befehl existiert nicht.", p("Bob").messages.get(0));
		assertEquals(8, p("Bob").messages.size());
	}

	@Test
	public void j12combatTag() {
		run("hit Admin Bob", "Admin: /spawn", "Bob: /spawn");
		assertTrue(got("Admin", "Im Kampf sind Befehle deaktiviert."));
		assertTrue(got("Bob", "Im Kampf sind Befehle deaktiviert."));
		// Admin's one hit took Bob from 20 to 18 health.
		assertEquals(18, p("Bob").getHealth(), 0);
	}

	@Test
	public void j13scoreboard() {
		// 30 ticks is the scoreboard period checked in j01start.
		server.tick(30);
		// Bob's clan Wolves has the prefix wlf in clans.yml, shown here in upper case.
		assertTrue(look("Bob").contains("sidebar: » LORLATO « [, PROFIL,  ➦ Bob, , TOKENS,  ➦ 1'000, , K/D,  ➦ 0/0, , CLAN,  ➦ WLF, ]"));
	}

	@Test
	public void j14tabList() {
		run("join Carl 42");
		server.tick(20);
		assertTrue(p("Carl").tabHeader.contains("Deine Latenz§8: §d42§7§oms"));
		assertTrue(p("Carl").tabHeader.contains("Spieler auf §5SkyPvP-1§8: §d3"));
		assertTrue(p("Carl").tabFooter.contains("Discord"));
	}

	@Test
	public void j15clearLag() {
		run("drop ENDER_PEARL");
		// Worked timeline: the first warning comes on tick 4796 (4795 + 1), the ground is cleared
		// 1180 ticks later, and warnings then recur 5980 ticks apart, at 10776 and 16756, which is
		// why the count is 2 just before tick 16756 and 3 on it.
		server.tick(4795);
		assertEquals(0, count("Bob", "60. Sek"));
		server.tick(1);
		assertTrue(got("Bob", "Bodenitems werden in 60. Sek gelöscht."));
		// The dropped pearl is still the world's only entity during the countdown.
		assertEquals(1, server.world.entities.size());
		server.tick(1180);
		assertTrue(got("Bob", "Alle Bodenitems wurden entfernt."));
		assertTrue(server.world.entities.isEmpty());
		// one countdown after the other, never two at once
		server.tick(10779);
		assertEquals(2, count("Bob", "60. Sek"));
		server.tick(1);
		assertEquals(3, count("Bob", "60. Sek"));
	}

	/**
	 * Counts matching messages, for tests where one occurrence must not be taken for two.
	 */
	private long count(String name, String text) { return p(name).messages.stream().filter(m -> m.contains(text)).count(); }

	@Test
	public void j16tokens() {
		run("Bob: /tokens");
		assertTrue(got("Bob", "Deine Tokens: 1'000"));
	}

	@Test
	public void j17stats() {
		run("die Admin Bob", "Bob: /stats", "Admin: /stats");
		assertTrue(got("Bob", "Deine Kills: 1"));
		assertTrue(got("Admin", "Deine Tode: 1"));
	}

	@Test
	public void j18adminTokens() {
		run("Admin: /admintokens add Bob 500", "Admin: /admintokens remove Bob 200", "Bob: /tokens");
		// 1000 + 500 - 200 = 1300.
		assertTrue(got("Bob", "Deine Tokens: 1'300"));
		run("Admin: /admintokens set Bob 7");
		assertTrue(got("Admin", "Bob hat nun 7.0 Tokens."));
	}

	@Test
	public void j19fly() {
		run("Admin: /fly");
		assertTrue(p("Admin").getAllowFlight());
		run("Admin: /fly");
		assertFalse(p("Admin").getAllowFlight());
	}

	@Test
	public void j20ping() {
		run("join Carl 73", "Carl: /ping");
		assertTrue(got("Carl", "Deine Latenz: 73ms"));
	}

	@Test
	public void j21heal() {
		run("hit Bob Admin", "hit Bob Admin", "Admin: /heal");
		assertEquals(20, p("Admin").getHealth(), 0);
	}

	@Test
	public void j22dayNight() {
		run("Admin: /night");
		assertEquals(13000, server.world.time);
		assertTrue(got("Bob", "Die Zeit wurde auf Nacht gestellt."));
		run("Admin: /day");
		assertEquals(0, server.world.time);
	}

	@Test
	public void j23rename() {
		run("hold Admin DIAMOND_SWORD", "Admin: /rename &cDas Schwert");
		// Rename_CMD turns each & into §, so &c arrives as §c and the words are joined with one
		// space.
		assertTrue(p("Admin").getItemInHand().toString().endsWith("\"§cDas Schwert\""));
	}

	@Test
	public void j24repair() {
		run("hold Admin DIAMOND_SWORD 120", "Admin: /fix");
		// The 120 damage of the held sword is back to 0 (d0).
		assertTrue(look("Admin").contains("hand: DIAMOND_SWORD x1 d0"));
		assertTrue(got("Admin", "Dein Item wurde repariert."));
	}

	@Test
	public void j25trash() {
		run("Bob: /trash");
		assertEquals("§8» §5§lMÜLLEIMER", p("Bob").open.getName());
		p("Bob").open.setItem(0, new ItemStack(org.bukkit.Material.ENDER_PEARL));
		run("Bob: /trash");
		// The second /trash opens a new, empty bin, so the pearl put into the first one is gone.
		assertTrue(look("Bob").contains("open: » MÜLLEIMER\n"));
	}

	@Test
	public void j26info() {
		run("Admin: /info bob");
		assertTrue(got("Admin", "⁅ Tokens: 1'000"));
		assertTrue(got("Admin", "⁅ Kills: 0"));
		assertTrue(got("Admin", "⁅ Tode: 0"));
		assertTrue(got("Admin", "⁅ IP: 127.0.0.1"));
	}

	@Test
	public void j27setSpawn() throws Exception {
		p("Admin").location = new Location(server.world, 10, 80, -3, 90, 0);
		run("Admin: /setspawn");
		assertTrue(got("Admin", "Der Spawn wurde erfolgreich gesetzt."));
		// The spawn set here must survive a restart, so a player joining afterwards lands on it.
		restart();
		run("join Carl");
		assertAt("Carl", 10, 80, -3);
	}

	@Test
	public void j28spawn() {
		p("Bob").location = new Location(server.world, 1, 2, 3, 0, 0);
		run("Bob: /spawn");
		// The teleport waits 20 ticks: after 19 Bob is still where he stood.
		server.tick(19);
		assertAt("Bob", 1, 2, 3);
		server.tick(1);
		assertAt("Bob", 5, 70, 5);
	}

	@Test
	public void j29chatClear() {
		run("Admin: /chatclear");
		// Bob's messages were empty after setup, so all 255 come from the clear.
		assertEquals(255, p("Bob").messages.size());
		assertTrue(got("Bob", "Der Chat wurde von Admin geleert."));
	}

	@Test
	public void j30rankInfo() {
		run("Bob: /ranginfo", "click Bob 15");
		assertEquals(27, p("Bob").open.getSize());
		assertTrue(p("Bob").open.getItem(15).toString().contains("» §7§lSPIELER §8(§c#5§8)"));
	}

	@Test
	public void j31kits() {
		run("Bob: /kit", "click Bob 4");
		assertEquals(54, p("Bob").open.getSize());
		assertTrue(p("Bob").open.getItem(4).toString().contains("» §7§lSpieler §8(§c#1§8)"));
	}

	@Test
	public void j32invsee() {
		run("Admin: /invsee Bob");
		// /invsee opens Bob's own inventory object, not a copy, so changes made there reach Bob.
		assertSame(p("Bob").getInventory(), p("Admin").open);
	}

	@Test
	public void j33viewArmour() {
		p("Bob").getInventory().setBoots(null);
		run("Admin: /viewarmor Bob", "click Admin 0");
		String open = look("Admin");
		assertTrue(open.contains("open: » RÜSTUNG [0] DIAMOND_HELMET x1 d0 \"» HELM\""));
		// Bob has no boots, so slot 4 shows a BARRIER named SCHUHE in their place.
		assertTrue(open.contains("[4] BARRIER x1 d0 \"» SCHUHE\""));
	}

	@Test
	public void j34clear() {
		run("Admin: /clear", "Admin: /clear Bob");
		for (String n : new String[] { "Admin", "Bob" }) assertTrue(look(n).contains("inventory:\narmour: [null, null, null, null]"));
	}

	@Test
	public void j35head() {
		run("Admin: /kopf Notch");
		// Durability 3 of SKULL_ITEM is the player head, here with Notch as its owner.
		assertTrue(look("Admin").contains("SKULL_ITEM x1 d3 \"null\" of Notch"));
	}

	@Test
	public void j36random() {
		run("Admin: /random");
		assertTrue(got("Bob", "Der zufällige Spieler ist Admin.") || got("Bob", "Der zufällige Spieler ist Bob."));
	}

	@Test
	public void j37tpAll() {
		p("Admin").location = new Location(server.world, 10, 80, -3, 90, 0);
		run("Admin: /tpall");
		assertAt("Bob", 10, 80, -3);
		assertTrue(got("Bob", "Alle Spieler wurden teleportiert."));
	}

	@Test
	public void j38portableTables() {
		run("Bob: /wb");
		assertEquals("Crafting", p("Bob").open.getName());
		run("Admin: /enchant");
		assertEquals("Enchant", p("Admin").open.getName());
		run("Admin: /ec");
		assertSame(p("Admin").getEnderChest(), p("Admin").open);
	}

	@Test
	public void j39vanish() {
		run("Admin: /vanish");
		assertTrue(look("Admin").endsWith("hidden from: [Bob]"));
		run("Admin: /vanish");
		assertTrue(look("Admin").endsWith("hidden from: []"));
	}

	@Test
	public void j40perks() {
		run("Bob: /perk", "click Bob 1");
		assertTrue(look("Bob").contains("open: » PERKS [0] RABBIT_FOOT"));
		assertNotNull(p("Bob").open.getItem(1));
		run("click Bob 0");
		assertTrue(got("Bob", "Sprungkraft"));
		// Choosing a perk closes the menu, so open is null.
		assertNull(p("Bob").open);
	}
}
