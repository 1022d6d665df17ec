// Stand-in for the ScoreboardAPI plug-in: a sidebar with a title and one line per score, shown to a player on demand.
package me.Stijn.ScoreboardAPI;

import java.util.ArrayList;
import java.util.TreeMap;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;

public class ScoreboardAPI {
	final String title;
	final TreeMap<Integer, String> lines = new TreeMap<>();

	public ScoreboardAPI(String name, String title, DisplaySlot slot) { this.title = title; }

	public void setScore(String line, int score) { lines.put(score, line); }

	public void setScoreboard(Player player) {
		((CraftPlayer) player).sidebarTitle = title;
		((CraftPlayer) player).sidebar = new ArrayList<>(lines.descendingMap().values());
	}
}
