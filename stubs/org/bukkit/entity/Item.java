/*
 * Stand-in for the Bukkit API: the dropped item that World.dropItemNaturally returns.
 */
package org.bukkit.entity;

public interface Item {
}
