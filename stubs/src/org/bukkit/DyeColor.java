// Stand-in for the Bukkit 1.8 API: dye colours with their item data value.
package org.bukkit;

public enum DyeColor {
	BLACK(15);

	final byte data;

	DyeColor(int data) { this.data = (byte) data; }

	public byte getData() { return data; }
}
