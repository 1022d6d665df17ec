package de.lorlato.skypvp.utils;

import com.google.gson.JsonElement;

import de.lorlato.skypvp.SkyPvP;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;

public class LabyModProtocol {

	/**
	 * Sends the key and the JSON text, each as a VarInt length and its UTF-8 bytes, on the LabyMod channel LMC.
	 */
	public static void sendLabyModMessage(Player player, String key, JsonElement messageContent) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeString(out, key);
		writeString(out, messageContent.toString());
		player.sendPluginMessage(SkyPvP.getInstance(), "LMC", out.toByteArray());
	}

	private static void writeString(ByteArrayOutputStream out, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		int length = bytes.length;
		while ((length & ~0x7F) != 0) {
			out.write((length & 0x7F) | 0x80);
			length >>>= 7;
		}
		out.write(length);
		out.write(bytes, 0, bytes.length);
	}
}
