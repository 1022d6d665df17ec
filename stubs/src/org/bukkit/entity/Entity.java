// Stand-in for the Bukkit 1.8 API: something in the world.
package org.bukkit.entity;

public interface Entity {
	void remove();
}
