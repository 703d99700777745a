/*
 * Stand-in for the Bukkit API: what a server knows of a loaded plugin.
 */
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	PluginDescriptionFile getDescription();

	Server getServer();
}
