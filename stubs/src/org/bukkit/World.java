// Stand-in for the Bukkit 1.8 API: the one world, its time and the items on its ground.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	final String name;
	public long time;
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	public void setTime(long time) { this.time = time; }

	public List<Entity> getEntities() { return new ArrayList<>(entities); }

	public void playEffect(Location location, Effect effect, int data) {}
}
