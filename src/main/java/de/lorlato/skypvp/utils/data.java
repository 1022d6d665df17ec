/*
 * Loads a YAML config once, when the class is first initialised, from a path relative to the
 * working directory.
 */
package de.lorlato.skypvp.utils;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Util für eine config.yml
 */
public class data {

	public static File cfgFile = new File("plugins/LorlaTo/config.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
    
}
