/*
 * Stand-in for the Bukkit API: the world members this plugin calls.
 */
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public interface World {
	String getName();

	/** Shows a lightning strike that does no damage. */
	LightningStrike strikeLightningEffect(Location location);

	/** The height of the first free block above the ground at the location's X and Z. */
	int getHighestBlockYAt(Location location);

	/** Drops the items on the ground near the location, as an item entity. */
	Item dropItemNaturally(Location location, ItemStack item);
}
