/*
 * Stand-in for the Bukkit API: a player's slots, the first of which is the hand, and armour.
 */
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/** Never null: an empty hand holds an AIR stack. */
	ItemStack getItemInHand();

	/** Null empties the hand. */
	void setItemInHand(ItemStack item);

	/** Null when no helmet is worn; likewise the other armour pieces. */
	ItemStack getHelmet();

	ItemStack getChestplate();

	ItemStack getLeggings();

	ItemStack getBoots();

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	/** Puts each stack in the first free slot; returns, by argument index, what did not fit. */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/** Takes each stack's amount of its type from any slots; returns, by index, what was missing. */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
