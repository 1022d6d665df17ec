// Stand-in for the Bukkit 1.8 API: a potion effect with its duration in ticks and amplifier.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }

	public PotionEffectType getType() { return type; }

	public String toString() { return type + " " + duration + "t " + amplifier; }
}
