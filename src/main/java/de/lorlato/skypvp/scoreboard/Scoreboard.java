/*
 * Builds a per-player sidebar showing name, tokens, kills and deaths, and clan prefix, then
 * attaches it to that player. A single static ScoreboardAPI is shared by every call, so each call
 * rewrites all thirteen entries before handing it to the given player.
 */
package de.lorlato.skypvp.scoreboard;

import Clans.ClanConfiguration;

import de.lorlato.skypvp.stats.DeathAPI;
import de.lorlato.skypvp.stats.KillAPI;
import de.lorlato.skypvp.stats.TokensAPI;
import de.lorlato.skypvp.utils.DecimalFormats;

import java.text.DecimalFormat;

import me.Stijn.ScoreboardAPI.ScoreboardAPI;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class Scoreboard {

	static ScoreboardAPI scoreboard = new ScoreboardAPI("main", "§8» §5§lLORLATO §8«", DisplaySlot.SIDEBAR);

	public static void score(Player player) {
		ClanConfiguration clanConfiguration = new ClanConfiguration();
		String clan = clanConfiguration.getClan(player);
		String clanPrefix = clanConfiguration.getPrefix(clan);

		// Scores run from 13 down to 1, so the sidebar lists these lines top to bottom in this
		// order. Blank lines use different color codes so that each entry's text stays distinct.
		scoreboard.setScore("§1", 13); //Leerzeile
		scoreboard.setScore("§5§lPROFIL", 12);
		scoreboard.setScore(" §8➦ §7" + player.getName(), 11);
		scoreboard.setScore("§2", 10); //Leerzeile
		scoreboard.setScore("§5§lTOKENS", 9);
		// Dots from getFormated become a gray apostrophe. For example, 1234567 shows as 1'234'567
		// with gray separators, where the default locale groups with commas.
		scoreboard.setScore(" §8➦ §7" + getFormated(new TokensAPI(player).getTokens()).replace(".", "§8'§7"), 8);
		scoreboard.setScore("§3", 7); //Leerzeile
		scoreboard.setScore("§5§lK§8/§5§lD", 6);
		scoreboard.setScore(" §8➦ §7" + DecimalFormats.getFormated(new KillAPI(player).getKills()) + "§8/§7"+ DecimalFormats.getFormated(new DeathAPI(player).getDeaths()) , 5);
		scoreboard.setScore("§4", 4); //Leerzeile
		scoreboard.setScore("§5§lCLAN", 3);
		scoreboard.setScore(" §8➦ §7" + clanPrefix.toUpperCase(), 2);
		scoreboard.setScore("§5", 1); //Leerzeile
		scoreboard.setScoreboard(player);
	}

	public static String getFormated(double amount) {
		return new DecimalFormat("#,###.##").format(amount).replace(",", ".");
	}
}
