/*
 * Stand-in for the Bukkit API: the server members this plugin calls (the 1.7 form, where
 * getOnlinePlayers returns an array).
 */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Player[] getOnlinePlayers();

	/** The online player with this name, ignoring case, or null. */
	Player getPlayer(String name);

	/** Sends the message to every online player and returns how many received it. */
	int broadcastMessage(String message);

	PluginManager getPluginManager();
}
