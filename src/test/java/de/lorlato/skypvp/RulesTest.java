/*
 * Checks the refusals, usage hints, timing rules and saved data that the feature tests take for
 * granted, by sending commands as a player and matching the reply text, and by restarting the
 * server where data must persist.
 */
package de.lorlato.skypvp;

import static org.junit.Assert.*;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Test;

/** The rules, branches and error paths that the jobs rest on. */
public class RulesTest extends ServerTest {

	private void assertAnswers(String name, String answer, String... commands) {
		for (String c : commands) {
			// Clearing first means an answer left over from an earlier command cannot pass the
			// check; the command itself is the failure message.
			p(name).messages.clear();
			run(name + ": " + c);
			assertTrue(c, got(name, answer));
		}
	}

	@Test
	public void missingPermissionIsRefusedAndChangesNothing() throws Exception {
		// Even with system.biest granted through the Biest group, this first set is refused; the
		// second set runs after the grant is removed, since a command such as /rename asks for no
		// more than system.biest.
		write("plugins/PermissionsEx/permissions.yml", "users: {Bob: {group: [Biest]}}\ngroups: {Biest: {permissions: [system.biest]}}");
		assertAnswers("Bob", "Dafür hast du keine Rechte.", "/fly", "/heal", "/repair", "/info Admin", "/setspawn", "/chatclear", "/invsee Admin",
				"/random", "/vanish", "/admintokens set Bob 5", "/ec", "/enchant", "/clear Admin");
		assertFalse(p("Bob").getAllowFlight());
		assertNull(p("Bob").open);
		assertTrue(look("Admin").contains("armour: [DIAMOND_HELMET"));
		assertTrue(look("Admin").endsWith("hidden from: []"));
		write("plugins/PermissionsEx/permissions.yml", "");
		assertAnswers("Bob", "Dafür hast du keine Rechte.", "/night", "/rename x", "/viewarmor Admin", "/clear");
		assertEquals(0, server.world.time);
		assertTrue(look("Bob").contains("armour: [DIAMOND_HELMET"));
	}

	@Test
	public void missingOrWrongArgumentGetsUsage() {
		assertAnswers("Admin", "Verwende: /", "/globalmute", "/info", "/rename", "/invsee", "/viewarmor", "/kopf");
		assertAnswers("Admin", "/admintokens (set,add,remove) (Spieler) (Anzahl)", "/admintokens", "/admintokens add Bob");
		assertAnswers("Admin", "Dieses Argument wurde nicht erkannt.", "/globalmute vielleicht");
		run("Admin: /clear");
		// After /clear Admin holds nothing, and an empty hand reads as AIR, which the rename and
		// repair checks refuse.
		assertAnswers("Admin", "Du musst ein Item in der Hand halten", "/rename Schwert", "/repair");
		String before = look("Admin");
		run("Admin: /kopf hitler", "Admin: /kopf NIGGER");
		assertEquals(before, look("Admin"));
	}

	@Test
	public void absentTargetIsOffline() {
		assertAnswers("Admin", "Dieser Spieler ist nicht online.", "/info Nobody", "/admintokens add Nobody 5", "/invsee Nobody",
				"/viewarmor Nobody", "/clear Nobody");
		run("join ExampleStaff", "Admin: /info ExampleStaff");
		assertTrue(got("Admin", "Dafür hast du keine Rechte."));
		assertFalse(got("Admin", "Spieler: ExampleStaff"));
	}

	@Test
	public void joinWithoutSpawnFailsTheSync() throws Exception {
		// An empty config has no Spawn entry; five ticks after the join the sync reports failure
		// and only a SLOW effect remains.
		write("plugins/LorlaTo/config.yml", "");
		restart();
		run("join Carl");
		server.tick(5);
		assertTrue(got("Carl", "Deine Daten wurden fehlerhaft geladen."));
		assertTrue(look("Carl").contains("effects: [SLOW 99999t 99999]\n"));
	}

	@Test
	public void combatTagLastsTenSecondsAfterTheLastHit() {
		run("hit Admin Bob");
		server.tick(100);
		run("hit Bob Admin");
		server.tick(199);
		assertAnswers("Admin", "Im Kampf sind Befehle deaktiviert.", "/spawn");
		server.tick(1);
		assertAnswers("Admin", "Du wirst in 1 Sekunden teleportiert.", "/spawn");
		assertAnswers("Bob", "Du wirst in 1 Sekunden teleportiert.", "/spawn");
	}

	@Test
	public void logoutWhileTaggedKills() {
		run("join Carl", "hit Admin Bob");
		CraftPlayer bob = p("Bob"), admin = p("Admin");
		run("quit Bob");
		assertEquals(0, bob.getHealth(), 0);
		assertTrue(got("Carl", "Der Spieler Bob hat sich im Kampf ausgeloggt."));
		// Quitting while tagged set Bob's health to 0 and told the others; after these 200 ticks
		// the tag has run out, so Admin's quit costs nothing and the rejoined Bob hears of no
		// combat logout.
		server.tick(200);
		run("quit Carl", "join Bob", "quit Admin");
		assertEquals(20, admin.getHealth(), 0);
		assertFalse(got("Bob", "ausgeloggt"));
	}

	@Test
	public void chatFilter() {
		run("Bob: schau auf server.de", "join ExampleDev", "ExampleDev: ez");
		assertFalse(got("Admin", "server.de"));
		assertTrue(got("Admin", "ExampleDev » ez"));
	}

	@Test
	public void commandBlockerReadsTheLabel() {
		// Upper case, a plugin: prefix and other blocked labels are refused as well.
		assertAnswers("Bob", "Dafür hast du keine Rechte.", "/PL", "/bukkit:ver", "/pex user Bob", "/tell Admin hi");
		assertAnswers("Bob", "I'm sorry, but this system", "/SK", "/skript:skript reload");
	}

	@Test
	public void tokensKillsAndDeathsAddUpAndOutliveARestart() throws Exception {
		run("die Bob Admin", "die Admin", "Admin: /admintokens add Admin 1000000", "Admin: /admintokens remove Admin 2");
		assertTrue(got("Admin", "Du bist gestorben."));
		restart();
		run("join Bob", "join Admin", "Admin: /tokens", "Admin: /stats");
		// 1000 at the first join, 50 for the kill, +1000000 -2; a player of the earlier start is not new
		assertFalse(got("Bob", "ist neu"));
		assertTrue(got("Admin", "Deine Tokens: 1'001'048"));
		assertTrue(got("Admin", "Deine Kills: 1"));
		assertTrue(got("Admin", "Deine Tode: 1"));
	}
}
