/*
 * Stand-in for the Bukkit API: a point in a world (the stand-in server has one world).
 */
package org.bukkit;

public class Location {
	private double x;
	private double y;
	private double z;

	public Location(World world, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	/** Moves this location and returns it, as the real one does. */
	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	@Override
	public String toString() {
		return x + ", " + y + ", " + z;
	}
}
