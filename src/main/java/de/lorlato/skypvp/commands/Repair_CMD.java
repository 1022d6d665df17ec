/*
 * Restores the item in the sender's hand for the repair or fix command. Only players may run it,
 * and system.legend is required. Two or more arguments print the usage, exactly one argument does
 * nothing, and an empty hand or air is refused with a message. The method returns true for the
 * console, usage and empty-hand cases and false otherwise.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Repair_CMD implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) { sender.sendMessage("Diesen Command darfst du nur als Spieler ausführen"); return true; }
		
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("repair") || (cmd.getName().equalsIgnoreCase("fix"))) {
			if(p.hasPermission("system.legend")) {
	
				if(args.length > 1) {
					p.sendMessage(SkyPvP.p + " " + "§8/§7repair");
					return true;
				}
				if(args.length  == 0) {
					if(!(p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR)) {
						// Durability 0 means no damage taken, so the item goes back to full
						// condition.
						p.getItemInHand().setDurability((short) 0);
						p.sendMessage(SkyPvP.p + "§7Dein Item wurde repariert§8.");
						p.playEffect(p.getLocation().add(0, 2, 0), Effect.HAPPY_VILLAGER, 1000000000);
						// Resends the inventory so the client shows the changed durability.
						p.updateInventory();
						return false;
					} else {
						p.sendMessage(SkyPvP.p + "§7Du musst ein Item in der Hand halten");
						return true;
					}
				}
				
			} else { p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14); return false; }
		}
		
		return false;
	}

}
