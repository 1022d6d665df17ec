// Stand-in for the Bukkit 1.8 API: where a scoreboard shows.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
