/*
 * Reads and raises a player's kill count, kept as a long under "<uuid>.kills" in the shared data
 * config, and writes the file to disk on every add. A missing entry reads as 0.
 */
package de.lorlato.skypvp.stats;

import de.lorlato.skypvp.utils.data;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.entity.Player;

public class KillAPI {

	private UUID uuid;

	public KillAPI(Player player) {
		this(player.getUniqueId());
	}

	public KillAPI(UUID uuid) {
		this.uuid = uuid;
	}

	public Long getKills() {
		return data.cfg.getLong(uuid + ".kills");
	}

	public void addKills(long amount) {
		data.cfg.set(uuid + ".kills", getKills() + amount);
		try {
			data.cfg.save(data.cfgFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
