/*
 * Sends a player their connection latency, read from the ping field of the CraftBukkit 1.8
 * server-side player handle; console senders get no reply.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;

		p.sendMessage(SkyPvP.p + "§7Deine Latenz§8: §d" + ((CraftPlayer) p).getHandle().ping + "§7ms");
		return false;
	}

}
