/*
 * Keeps a player's token balance as a double under "<uuid>.tokens" in the shared data config and
 * saves the file on every set. Add and remove read the balance, then set the result, so removing 5
 * from 3 stores -2.0.
 */
package de.lorlato.skypvp.stats;

import de.lorlato.skypvp.utils.data;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.entity.Player;

public class TokensAPI {

	private UUID uuid;

	public TokensAPI(Player player) {
		this(player.getUniqueId());
	}

	public TokensAPI(UUID uuid) {
		this.uuid = uuid;
	}

	public double getTokens() {
		return data.cfg.getDouble(uuid + ".tokens");
	}

	public void setTokens(double tokens) {
		data.cfg.set(uuid + ".tokens", tokens);
		try {
			data.cfg.save(data.cfgFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void addTokens(double tokens) {
		setTokens(getTokens() + tokens);
	}

	public void removeTokens(double tokens) {
		setTokens(getTokens() - tokens);
	}
}
