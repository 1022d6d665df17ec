/*
 * Handles several small player commands in one executor, choosing the action by command name.
 * tokens and stats print framed chat boxes with values from TokensAPI, KillAPI and DeathAPI, each
 * built for the sender. werkbank opens a crafting table and perk opens the perk menu through
 * PerkInventory. verzaubern and enderchest open an enchanting table or the player's own ender
 * chest for system.emperor holders. The method returns false on every path.
 */
package de.lorlato.skypvp.commands;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.inventory.PerkInventory;
import de.lorlato.skypvp.stats.DeathAPI;
import de.lorlato.skypvp.stats.KillAPI;
import de.lorlato.skypvp.stats.TokensAPI;
import de.lorlato.skypvp.utils.DecimalFormats;

import java.text.DecimalFormat;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Utils_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("tokens")) {
				
				p.sendMessage("§r");
				p.sendMessage("§8§m┏---------------§r §5§lTOKENS §8§m---------------§r§8┓");
				p.sendMessage("§r");
				// After getFormated, each '.' separator becomes a grey apostrophe and the colour
				// switches back. For example, 1234567 becomes 1.234.567 and then shows as
				// 1'234'567 under a locale that groups with ','.
				p.sendMessage(SkyPvP.p + "§7Deine Tokens§8: §5" + getFormated(new TokensAPI(p).getTokens()).replace(".", "§8'§5"));
				p.sendMessage("§r");
				p.sendMessage("§8§m┗---------------§r §5§lTOKENS §8§m---------------§r§8┛");
				
		   } else if(cmd.getName().equalsIgnoreCase("stats")) {
			   
			    p.sendMessage("§r");
			    p.sendMessage("§8§m┏---------------§r §c§lSTATISTIK §8§m---------------§r§8┓");
			    p.sendMessage("§r");
			    // Kills and deaths are passed as long values to DecimalFormats.getFormated, not to
			    // the getFormated in this class.
			    p.sendMessage(SkyPvP.p + "§7Deine Kills§8: §c" + DecimalFormats.getFormated(new KillAPI(p).getKills().longValue()));
			    p.sendMessage(SkyPvP.p + "§7Deine Tode§8: §c" + DecimalFormats.getFormated(new DeathAPI(p).getDeaths().longValue()));
			    p.sendMessage("§r");
			    p.sendMessage("§8§m┗---------------§r §c§lSTATISTIK §8§m---------------§r§8┛");
			    
			} else if(cmd.getName().equalsIgnoreCase("werkbank")) {
				// The null location and the force flag true open a crafting grid without a real
				// crafting table block.
				p.openWorkbench(null, true);
			} else if(cmd.getName().equalsIgnoreCase("verzaubern")) { if(p.hasPermission("system.emperor")) { p.openEnchanting(null, true); } else { p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14); } } else if(cmd.getName().equalsIgnoreCase("enderchest")) { if(p.hasPermission("system.emperor")) { p.openInventory(p.getEnderChest()); } else { p.sendMessage(SkyPvP.np); p.playSound(p.getLocation(), Sound.ARROW_HIT, .5F, 14); } } else if(cmd.getName().equalsIgnoreCase("perk")) {
				PerkInventory.openperkinv(p);
			}
			
		}
			
		return false;
	}
	
	/**
	 * Formats with the pattern's grouping and up to two decimals, then turns every ',' into '.'.
	 * Under a locale using ',' for grouping and '.' for decimals, 1234.5 becomes 1,234.5 and then
	 * 1.234.5.
	 */
	public static String getFormated(double amount) {
		return new DecimalFormat("#,###.##").format(amount).replace(",", ".");
	}

}
