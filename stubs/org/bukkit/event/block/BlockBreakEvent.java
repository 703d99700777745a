/*
 * Stand-in for the Bukkit API: a player breaking a block; a cancelled break leaves the block.
 */
package org.bukkit.event.block;

import org.bukkit.entity.Player;

public class BlockBreakEvent {
	private final Player player;
	private boolean cancelled;

	public BlockBreakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
