/*
 * Stand-in for the Bukkit API (no registry serves it): holds the one running server for static
 * callers.
 */
package org.bukkit;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
