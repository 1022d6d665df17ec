// Stand-in for the Bukkit 1.8 API: the sounds the plug-in plays; there is no client to hear them.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, ARROW_HIT, CHEST_OPEN, CHICKEN_EGG_POP, EAT, ENDERMAN_DEATH, ENDERMAN_TELEPORT, IRONGOLEM_HIT, LAVA_POP, LEVEL_UP, NOTE_PLING, VILLAGER_NO, WOOD_CLICK, ZOMBIE_METAL
}
