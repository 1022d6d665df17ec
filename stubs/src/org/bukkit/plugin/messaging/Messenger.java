// Stand-in for the Bukkit 1.8 API: the plug-in channels registered for outgoing messages.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {
	public final Set<String> outgoing = new HashSet<>();

	/**
	 * Skips Bukkit's channel-name check.
	 */
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { outgoing.add(channel); }
}
