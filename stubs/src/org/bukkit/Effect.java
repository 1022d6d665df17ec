// Stand-in for the Bukkit 1.8 API: the particle effects the plug-in plays; there is no client to see them.
package org.bukkit;

public enum Effect {
	ENDER_SIGNAL, HAPPY_VILLAGER
}
