/*
 * Brackets a player's data loading with two delayed tasks on the server thread. dataload blinds
 * and slows the player and posts a notice. datasync later lifts those effects, moves the player to
 * the configured spawn, shows them to everyone and shows their clan to all online players. The
 * delays are one and five ticks, so when both are called in the same tick the freezing task runs
 * first.
 */
package de.lorlato.skypvp.data;

import Clans.ClanConfiguration;

import de.lorlato.skypvp.SkyPvP;
import de.lorlato.skypvp.tablist.TablistHandler;
import de.lorlato.skypvp.utils.Manager;
import de.lorlato.skypvp.utils.data;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings("deprecation")
public class PlayerdataSync {
	
	public static void dataload(Player player) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(SkyPvP.getInstance(), new Runnable() {
			@Override
			public void run() {
				player.sendMessage(SkyPvP.p + "§7Deine Daten werden synchronisiert..");
				player.playSound(player.getLocation(), Sound.WOOD_CLICK, 1.0F, 5);
				// 99999 ticks is about 83 minutes at 20 ticks per second, so the effects stay
				// until datasync removes them.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999, 9999));
				player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999, 9999));
		}}, 1L);	
	}
	
	public static void datasync(Player player) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(SkyPvP.getInstance(), new Runnable() {
			@Override
			public void run() {
				try {										
				player.sendMessage(SkyPvP.p + "§7Deine Daten wurden §aerfolgreich §7synchronisiert§8.");
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 14);
				player.setGameMode(GameMode.SURVIVAL);
				player.removePotionEffect(PotionEffectType.SLOW); // removes the SLOW effect
				player.removePotionEffect(PotionEffectType.BLINDNESS); // removes the BLINDNESS effect
				player.teleport(Manager.getConfigLocation("Spawn", data.cfg));
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.showPlayer(player);
				}
				TablistHandler.anim(player);
				//clan info
				ClanConfiguration clanConfiguration = new ClanConfiguration();
				String clan = clanConfiguration.getClan(player);
				clanConfiguration.getPrefix(clan);
				for(Player all : Bukkit.getOnlinePlayers()) {
					SkyPvP.setSubtitle(all, player.getUniqueId(), "§8▶ §5§lCLAN §8➦ §7" + clan);	
				}
				} catch(Exception e) {
				player.sendMessage(SkyPvP.p + "§7Deine Daten wurden §cfehlerhaft §7geladen§8.");
				player.sendMessage(SkyPvP.p + "§7Bitte betrete den Server erneut§8.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999, 99999));
				player.playSound(player.getLocation(), Sound.IRONGOLEM_HIT, 1.0F, 14);
		}}}, 5L);
	}
}
