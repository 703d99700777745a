/*
 * Stand-in for the Bukkit API: the game modes this plugin sets.
 */
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL, ADVENTURE
}
