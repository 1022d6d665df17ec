/*
 * Teleports a player to the spawn location stored in configuration one second after the spawn
 * command. Players in the LogoutListener.combat collection are refused with a message. The delay
 * runs as a synchronous task on the Bukkit scheduler, owned by the SkyPvP.getInstance plugin. The
 * location is read from data.cfg through Manager.getConfigLocation only when the task runs, so
 * config changes during that second still apply. After the teleport, a sound and a stack of
 * ENDER_SIGNAL effects are played at the new position.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.combat.LogoutListener;
import de.lorlato.skypvp.utils.Manager;
import de.lorlato.skypvp.utils.data;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("spawn")) {
				
				// Combat membership is checked only once, when the command runs, so entering
				// combat during the delay does not cancel the teleport.
				if(!(LogoutListener.combat.contains(p))) {
				p.sendMessage(SkyPvP.p + "§7Du wirst in §51 §7Sekunden teleportiert§8.");
				p.playSound(p.getLocation(), Sound.NOTE_PLING, 5, 1);
				// 20L is the delay in server ticks, and the one second in the message assumes the
				// normal 20 ticks per second.
				Bukkit.getScheduler().scheduleSyncDelayedTask(SkyPvP.getInstance(), new Runnable() {
					
					@Override
					public void run() {
					  p.teleport(Manager.getConfigLocation("Spawn", data.cfg));
					  p.sendMessage(SkyPvP.p + "§7Du wurdest zum §5Spawn §7teleportiert§8.");
					  p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5, 5);
					  // Each effect reads the player's location after the teleport, offset upward
					  // by 0 to 2 blocks, so the particles surround the player at spawn. The last
					  // argument is the effect data.
					  p.getWorld().playEffect(p.getLocation().add(0, 2, 0), Effect.ENDER_SIGNAL, 4);
					  p.getWorld().playEffect(p.getLocation().add(0, 1, 0), Effect.ENDER_SIGNAL, 3);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.1, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.2, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.3, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.4, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.5, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.6, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.7, 0), Effect.ENDER_SIGNAL, 7);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.8, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation().add(0, 1.9, 0), Effect.ENDER_SIGNAL, 5);
					  p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 7);
					  p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 8);
					  p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 9);
					}
				}, 20L);
				} else { p.sendMessage(SkyPvP.p + "§7Im Kampf sind Befehle deaktiviert§8."); }
			} }
		
		return false;
	}

}
