/*
 * Sends one player a tab-list header and footer with the server title, that player's latency, the
 * current time, the online player count and contact lines. Each call builds the text fresh from
 * the current values.
 */
package de.lorlato.skypvp.tablist;

import com.connorlinfoot.titleapi.TitleAPI;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TablistHandler {

	public static void anim(Player player) {
		Date now = new Date();
		// Characters that are not pattern letters, such as the § color codes, are copied
		// literally, so the hours, minutes and seconds come out colored in 24-hour form.
		SimpleDateFormat time = new SimpleDateFormat("§5HH§8:§5mm§8:§5ss");

		TitleAPI.sendTabTitle(player, 
				/* JETZIGER HEADER */
				"\n §8» §5§lLORLATO §a1.0 §8«" +
				" \n §7Deine Latenz§8: §d" + ((CraftPlayer)player).getHandle().ping + "§7§oms" +
				" §8┃" +
				" §7Uhrzeit§8: §d" + time.format(now) +
				"\n" +
				
				"\n §7Spieler auf §5SkyPvP-1§8: §d" + Bukkit.getOnlinePlayers().size() + 

				"\n\n §8§m┏------------------------------§r§8┓ \n",

				/* JETZIGER FOOTER */
				"\n §7Discord§8: §5discord.server.example" + " \n §7Webseite§8: §5server.example" + " \n\n §8§m┗------------------------------§r§8┛ \n" +
						"\n §7Wir wünschen euch Frohe Weihnachten\n");
	}
}
