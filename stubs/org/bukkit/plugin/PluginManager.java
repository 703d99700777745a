/*
 * Stand-in for the Bukkit API: where a plugin registers its listeners.
 */
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** The server then calls the listener's @EventHandler methods with their events. */
	void registerEvents(Listener listener, Plugin plugin);
}
