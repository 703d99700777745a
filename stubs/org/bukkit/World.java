/*
 * Stand-in for the Bukkit API: the world members this plugin calls.
 */
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public interface World {
	String getName();

	/** Shows a lightning strike that does no damage. */
	LightningStrike strikeLightningEffect(Location location);
}
