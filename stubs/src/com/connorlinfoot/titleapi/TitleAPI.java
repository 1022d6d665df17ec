// Stand-in for the TitleAPI plug-in: sets a player's tab list header and footer.
package com.connorlinfoot.titleapi;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleAPI {
	public static void sendTabTitle(Player player, String header, String footer) {
		((CraftPlayer) player).tabHeader = header;
		((CraftPlayer) player).tabFooter = footer;
	}
}
