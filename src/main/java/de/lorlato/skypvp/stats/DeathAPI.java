/*
 * Reads and raises a player's death count, kept as a long under "<uuid>.deaths" in the shared data
 * config, and saves the whole file on every add. A missing entry reads as 0.
 */
package de.lorlato.skypvp.stats;

import de.lorlato.skypvp.utils.data;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.entity.Player;

public class DeathAPI {

	private UUID uuid;

	public DeathAPI(Player player) {
		this(player.getUniqueId());
	}

	public DeathAPI(UUID uuid) {
		this.uuid = uuid;
	}

	public Long getDeaths() {
		return data.cfg.getLong(uuid + ".deaths");
	}

	public void addDeaths(long amount) {
		data.cfg.set(uuid + ".deaths", getDeaths() + amount);
		try {
			data.cfg.save(data.cfgFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
