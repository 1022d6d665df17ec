/*
 * Writes a Location under a config path as world name, x, y, z, yaw and pitch, saving the file at
 * once, and builds a Location back from the same keys.
 */
package de.lorlato.skypvp.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class Manager {

	public static void createConfigLocation(Location loc, String name, File file, YamlConfiguration cfg) {
		// loc must have a world, since its name is read first.
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", loc.getYaw());
		cfg.set(name + ".pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Location getConfigLocation(String name, YamlConfiguration cfg) {
		// If the named world is not loaded, getWorld gives null and the Location has no world;
		// missing numbers read as 0.
		return new Location(Bukkit.getWorld(cfg.getString(name + ".world")), cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"),
				cfg.getDouble(name + ".z"), (float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
	}
}
