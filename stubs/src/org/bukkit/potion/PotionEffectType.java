// Stand-in for the Bukkit 1.8 API: potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, SLOW, SPEED
}
