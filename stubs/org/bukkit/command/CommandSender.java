/*
 * Stand-in for the Bukkit API: whoever runs a command, the console or a player.
 */
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
	void sendMessage(String message);

	String getName();

	Server getServer();

	/** Permission names compare ignoring case; an op holds every permission. */
	boolean hasPermission(String name);

	boolean isOp();
}
