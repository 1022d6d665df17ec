// Stand-in for the Bukkit 1.8 API: item flags (the plug-in names none).
package org.bukkit.inventory;

public enum ItemFlag {
	
}
