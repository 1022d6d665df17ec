package de.lorlato.skypvp.commands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Trash_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// A console sender gets no bin and no reply.
		if(!(sender instanceof Player)) { return true; }
		Player p = (Player) sender;

		// a new inventory each time: what is put in is gone once it closes
		p.openInventory(Bukkit.createInventory(null, 54, "§8» §5§lMÜLLEIMER"));
		p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1.5F, 14);
		return false;
	}

}
