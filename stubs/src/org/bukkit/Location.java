// Stand-in for the Bukkit 1.8 API: a place in a world.
package org.bukkit;

public class Location {
	final World world;
	double x, y, z;
	final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
	}

	public World getWorld() { return world; }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public float getYaw() { return yaw; }

	public float getPitch() { return pitch; }

	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }

	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }

	/**
	 * World name, then x, y, z, yaw and pitch split by spaces, unlike Bukkit's Location{world=...}
	 * text.
	 */
	public String toString() { return (world == null ? "-" : world.getName()) + " " + x + " " + y + " " + z + " " + yaw + " " + pitch; }
}
