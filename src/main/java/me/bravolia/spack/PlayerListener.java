/*
 * Reacts to joins, block breaks and deaths, reading shared state on Main and striking visual
 * lightning for players with the matching permission.
 */
package me.bravolia.spack;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {
	public Main plugin;

	public PlayerListener(Main instance) {
		plugin = instance;
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerJoin(PlayerJoinEvent e) {
		// The lightning comes before the lockdown check, so a permitted player still sees it just
		// before being kicked.
		if (e.getPlayer().hasPermission("SPack.lightningjoin")) {
			e.getPlayer()
					.getWorld()
					.strikeLightningEffect(
							e.getPlayer().getLocation().add(0, 1, 0));
		}
		if (plugin.LockDown) {
			e.getPlayer().kickPlayer(
					ChatColor.GRAY + "Server is in Lockdown Mode!");
			System.out
					.println(ChatColor.YELLOW
							+ "A Player has been denyed entry to server");
		}

	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerBlockBreak(BlockBreakEvent e) {
		// Cancels the break for names in the list; the check is case-sensitive.
		if (plugin.nobreak.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}

	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerDeath(PlayerDeathEvent e) {
		if (e.getEntity().hasPermission("SPack.lightningdeath")) {
			// One block above the body; struck twice at the same spot.
			Location strike = e.getEntity().getLocation().add(0, 1, 0);
			e.getEntity().getWorld().strikeLightningEffect(strike);
			e.getEntity().getWorld().strikeLightningEffect(strike);
		}
	}

}
