/*
 * Shows an admin with system.admin a framed summary of an online player: name, tokens, kills,
 * deaths and IP address. The target is looked up from the first argument. Unknown or offline names
 * get the offline message, and one fixed name is refused with the no-permission message and sound.
 */
package de.lorlato.skypvp.teamcommands;

import de.lorlato.skypvp.SkyPvP;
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

public class Info_CMD implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = sender instanceof Player ? (Player) sender : null;
		
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("info")) {
				
				//PERMISSION
				if (p.hasPermission("system.admin")) {
					
					//ARGUMENT ODER NICHT
					if (args.length < 1) {
						p.sendMessage(SkyPvP.p + "§7Verwende§8: §8/§7info §8(§7SPIELER§8)");
					}
					
					else {
						// getPlayer matches online players by name and also by a unique prefix, so
						// a partial name can select a player.
						Player target = p.getServer().getPlayer(args[0]);
						
						//SPIELER ONLINE ODER NICHT
						if(target == null) {
							p.sendMessage(SkyPvP.offline);
							return false;
						} 
						
						if(!target.getName().equalsIgnoreCase("ExampleStaff")) {
							p.sendMessage("§8§m┏---------------§r §4§lI§c§lNF§4§lO §8§m---------------§r§8┓");
							p.sendMessage("§r");
							p.sendMessage(SkyPvP.p + "§7Spieler§8: §c" + target.getName());
							// Token dots are recolored so that grouping shows as a gray apostrophe
							// between red digits.
							p.sendMessage(SkyPvP.p + "§8⁅ §7Tokens§8: §c" + getFormated(new TokensAPI(target).getTokens()).replace(".", "§8'§c"));
							p.sendMessage(SkyPvP.p + "§8⁅ §7Kills§8: §c" + DecimalFormats.getFormated(new KillAPI(target).getKills()));
							p.sendMessage(SkyPvP.p + "§8⁅ §7Tode§8: §c" + DecimalFormats.getFormated(new DeathAPI(target).getDeaths()));
							p.sendMessage(SkyPvP.p + "§8⁅ §7IP§8: §c" + getIp(target));
							p.sendMessage("§r");
							p.sendMessage("§8§m┗---------------§r §4§lI§c§lNF§4§lO §8§m---------------§r§8");
						}
						
						else {
							p.sendMessage(SkyPvP.np);
							//SOUND
							p.playSound(p.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
						}
						
					}
				}
				
				//FEHLENDE PERMISSION
				else {
					p.sendMessage(SkyPvP.np);
					//SOUND
					p.playSound(p.getLocation(), Sound.ARROW_HIT, 0.5F, 14);
				}
			}
		}
		
		
		return false;
	}

	//TOKENS GETFORMATED
	public static String getFormated(double amount) {
		// Formats with grouping and at most two decimals, then turns commas into dots. For
		// example, 1234567 gives 1.234.567 where the default locale groups with commas.
		return new DecimalFormat("#,###.##").format(amount).replace(",", ".");

	}
	
	//IP
	public String getIp(Player p) {
		// Reads the host address from the player's connection socket address, giving the numeric
		// IP without the port.
		return p.getAddress().getAddress().getHostAddress();
	}
}
