/*
 * Starts the plugin when Bukkit enables it. It stores the static instance, prints a status banner
 * to the console, binds each command name to an executor, and registers the event listeners and an
 * outgoing plugin-message channel. A failure inside that block prints an error banner instead. The
 * repeating scoreboard and tab-list tasks and the delayed clear-lag start are scheduled after the
 * block, so they run either way. Other classes use the static prefix strings to build their chat
 * messages.
 */
package de.lorlato.skypvp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.lorlato.skypvp.chat.ChatFix;
import de.lorlato.skypvp.chat.ChatListener;
import de.lorlato.skypvp.combat.LogoutListener;
import de.lorlato.skypvp.commands.Clear_CMD;
import de.lorlato.skypvp.commands.DayNight_CMD;
import de.lorlato.skypvp.commands.Fly_CMD;
import de.lorlato.skypvp.commands.Heal_CMD;
import de.lorlato.skypvp.commands.Kopf_CMD;
import de.lorlato.skypvp.commands.Ping_CMD;
import de.lorlato.skypvp.commands.Rename_CMD;
import de.lorlato.skypvp.commands.Repair_CMD;
import de.lorlato.skypvp.commands.Spawn_CMD;
import de.lorlato.skypvp.commands.Trash_CMD;
import de.lorlato.skypvp.commands.Utils_CMD;
import de.lorlato.skypvp.commands.Viewarmor_CMD;
import de.lorlato.skypvp.inventory.Kit;
import de.lorlato.skypvp.inventory.PerkListener;
import de.lorlato.skypvp.inventory.Ranginfo;
import de.lorlato.skypvp.inventory.RanginfoListener;
import de.lorlato.skypvp.inventory.ViewarmorListener;
import de.lorlato.skypvp.listener.DamageListener;
import de.lorlato.skypvp.listener.FirstJoinListener;
import de.lorlato.skypvp.listener.JoinQuitListener;
import de.lorlato.skypvp.listener.PlayerCommandListener;
import de.lorlato.skypvp.listener.UtilListener;
import de.lorlato.skypvp.scoreboard.Scoreboard;
import de.lorlato.skypvp.tablist.TablistHandler;
import de.lorlato.skypvp.teamcommands.Clearchat_CMD;
import de.lorlato.skypvp.teamcommands.Clearlag_CMD;
import de.lorlato.skypvp.teamcommands.Globalmute_CMD;
import de.lorlato.skypvp.teamcommands.Info_CMD;
import de.lorlato.skypvp.teamcommands.Invsee_CMD;
import de.lorlato.skypvp.teamcommands.Location_CMD;
import de.lorlato.skypvp.teamcommands.Random_CMD;
import de.lorlato.skypvp.teamcommands.Tpall_CMD;
import de.lorlato.skypvp.teamcommands.Vanish_CMD;
import de.lorlato.skypvp.tokens.TokenCMDHandler;
import de.lorlato.skypvp.utils.LabyModProtocol;
import de.lorlato.skypvp.utils.UnknownCommand;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SkyPvP extends JavaPlugin {

	/**
	 * Shared chat prefix that other classes put in front of their own text, as in SkyPvP.p + "…";
	 * the § pairs are Minecraft color and format codes.
	 */
	public static String p = "§8┃ §5§lLorlaTo §8» §7";
	/**
	 * Complete ready-made reply for a sender without permission, built with the same prefix.
	 */
	public static String np = "§8┃ §5§lLorlaTo §8» §cDafür hast du keine Rechte§8.";
	/**
	 * Complete ready-made reply for when a named target player is not online.
	 */
	public static String offline = "§8┃ §5§lLorlaTo §8» §cDieser Spieler ist nicht online§8.";
	
	
	/**
	 * Assigned in onEnable and null before that, so getInstance returns null to any code that runs
	 * earlier.
	 */
	public static SkyPvP instance;
	
	@Override
	public void onEnable() {
		
		// Set first so that executors and listeners constructed below can already get a non-null
		// value from getInstance.
		instance = this;

		// Bukkit's getCommand returns null for a name that plugin.yml does not declare, and
		// setExecutor then throws. That jumps to the catch block and skips every binding and
		// listener after that line.
		try {
			Bukkit.getConsoleSender().sendMessage("§8§m--------------------");
			Bukkit.getConsoleSender().sendMessage("§r");
			Bukkit.getConsoleSender().sendMessage("§8(§7Author§8) §8× §5ExampleDev");
			Bukkit.getConsoleSender().sendMessage("§8(§7Version§8) §8× §55.0");
			Bukkit.getConsoleSender().sendMessage("§8(§7Status§8) §8× §aAKTIVIERT");
			Bukkit.getConsoleSender().sendMessage("§r");
			Bukkit.getConsoleSender().sendMessage("§8§m--------------------");
			
			// Each getCommand call gets its own new executor, so Utils_CMD and DayNight_CMD have
			// several separate instances that share no instance fields.
			getCommand("chatclear").setExecutor(new Clearchat_CMD());
			getCommand("tokens").setExecutor(new Utils_CMD());
			getCommand("stats").setExecutor(new Utils_CMD());
			getCommand("admintokens").setExecutor(new TokenCMDHandler());
			getCommand("fly").setExecutor(new Fly_CMD());
			getCommand("ping").setExecutor(new Ping_CMD());
			getCommand("heal").setExecutor(new Heal_CMD());
			getCommand("day").setExecutor(new DayNight_CMD());
			getCommand("night").setExecutor(new DayNight_CMD());
			getCommand("rename").setExecutor(new Rename_CMD());
			getCommand("repair").setExecutor(new Repair_CMD());
			getCommand("trash").setExecutor(new Trash_CMD());
			getCommand("info").setExecutor(new Info_CMD());
			getCommand("setspawn").setExecutor(new Location_CMD());
			getCommand("spawn").setExecutor(new Spawn_CMD());
			getCommand("globalmute").setExecutor(new Globalmute_CMD());
			getCommand("ranginfo").setExecutor(new Ranginfo());
			getCommand("kit").setExecutor(new Kit());
			getCommand("invsee").setExecutor(new Invsee_CMD());
			getCommand("viewarmor").setExecutor(new Viewarmor_CMD());
			getCommand("clear").setExecutor(new Clear_CMD());
			getCommand("kopf").setExecutor(new Kopf_CMD());
			getCommand("random").setExecutor(new Random_CMD());
			getCommand("tpall").setExecutor(new Tpall_CMD());
			getCommand("werkbank").setExecutor(new Utils_CMD());
			getCommand("verzaubern").setExecutor(new Utils_CMD());
			getCommand("enderchest").setExecutor(new Utils_CMD());
			getCommand("vanish").setExecutor(new Vanish_CMD());
			getCommand("perk").setExecutor(new Utils_CMD());

			
			// ChatListener and ChatFix both handle AsyncPlayerChatEvent at the default priority,
			// so each sees the event whether or not the other cancels it.
			Bukkit.getPluginManager().registerEvents(new JoinQuitListener(), this);
			Bukkit.getPluginManager().registerEvents(new UtilListener(), this);
			Bukkit.getPluginManager().registerEvents(new DamageListener(), this);
			Bukkit.getPluginManager().registerEvents(new FirstJoinListener(), this);
			Bukkit.getPluginManager().registerEvents(new UnknownCommand(), this);
			Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
			Bukkit.getPluginManager().registerEvents(new ChatFix(), this);
			Bukkit.getPluginManager().registerEvents(new LogoutListener(), this);
			Bukkit.getPluginManager().registerEvents(new RanginfoListener(), this);
			Bukkit.getPluginManager().registerEvents(new ViewarmorListener(), this);
			Bukkit.getPluginManager().registerEvents(new PlayerCommandListener(), this);
			Bukkit.getPluginManager().registerEvents(new PerkListener(), this);
			// Bukkit lets a plugin send plugin messages only on channels it has registered as
			// outgoing, as "LMC" is here.
			Bukkit.getMessenger().registerOutgoingPluginChannel(this, "LMC");
			
		} catch (Exception e) {
			Bukkit.getConsoleSender().sendMessage("§8§m--------------------");
			Bukkit.getConsoleSender().sendMessage("§r");
			Bukkit.getConsoleSender().sendMessage("§8(§7Author§8) §8× §bExampleDev");
			Bukkit.getConsoleSender().sendMessage("§8(§7Version§8) §8× §b1.0");
			Bukkit.getConsoleSender().sendMessage("§8(§7Status§8) §8× §cFEHLER");
			Bukkit.getConsoleSender().sendMessage("§r");
			Bukkit.getConsoleSender().sendMessage("§8§m--------------------");
		}
		
		// Delay 0 and period 30 ticks: the first run is on the next tick, then about every 1.5 s
		// at 20 ticks per second. Each run rebuilds every online player's scoreboard.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, () -> {
			for (Player all : Bukkit.getOnlinePlayers()) {
				Scoreboard.score(all);
			}
			}, 0, 30); //Pos 1 ist immer die PlugginInstanz

		
		
		// getInstance() returns the same object as this here, because instance was assigned at the
		// top. The period of 20 ticks advances each player's tab list about once a second.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(getInstance(), () -> {
			for (Player all : Bukkit.getOnlinePlayers()) {
				TablistHandler.anim(all);
			}
			}, 0, 20);
		
		// Defers Clearlag_CMD.onstart to the first server tick after enabling, where it runs once.
		Bukkit.getScheduler().scheduleSyncDelayedTask(getInstance(), () -> Clearlag_CMD.onstart(), 0);

	}

	/**
	 * Sends the receiver a one-element array under the key "account_subtitle". For a value of
	 * "Hi", the array is [{"uuid":"<subtitlePlayer>","size":1.0,"value":"Hi"}]. A null value
	 * leaves out the "value" key.
	 */
	public static void setSubtitle(Player receiver, UUID subtitlePlayer, String value) {
		// Creating a new JsonArray
		JsonArray array = new JsonArray();
		// Creating the Json Object
		JsonObject subtitle = new JsonObject();
		// Adding an UUID to the Json Object
		subtitle.addProperty("uuid", subtitlePlayer.toString());
		// Adding the size of the subtitle
		subtitle.addProperty("size", 1D);
		// Adding the subtitle itself if this is not null
		if (value != null)
			subtitle.addProperty("value", value);
		// Adding the Json Object to the Json Array
		array.add(subtitle);
		// Sends a plugin message to the given receiver.
		LabyModProtocol.sendLabyModMessage(receiver, "account_subtitle", array);
	}
	
	
	/**
	 * Static access point for the scheduler and other classes. It returns null until onEnable has
	 * run.
	 */
	public static SkyPvP getInstance() {
		return instance;
	}

}
