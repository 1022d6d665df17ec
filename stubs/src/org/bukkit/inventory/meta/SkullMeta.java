// Stand-in for the Bukkit 1.8 API: a player head's meta, with whose head it is.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	String owner;

	public boolean setOwner(String owner) { this.owner = owner; return true; }

	public String toString() { return super.toString() + " of " + owner; }
}
