/*
 * Stand-in for the Bukkit API: the lightning that World.strikeLightningEffect returns.
 */
package org.bukkit.entity;

public interface LightningStrike {
}
