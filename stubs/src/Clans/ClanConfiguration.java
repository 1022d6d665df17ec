// Stand-in for the Clans plug-in: each player's clan (players.NAME) and each clan's prefix (clans.CLAN.prefix),
// read from plugins/Clans/clans.yml; "-" for none.
package Clans;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ClanConfiguration {
	final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Clans/clans.yml"));

	public String getClan(Player player) { return orNone(cfg.getString("players." + player.getName())); }

	public String getPrefix(String clan) { return orNone(cfg.getString("clans." + clan + ".prefix")); }

	static String orNone(String s) { return s == null ? "-" : s; }
}
