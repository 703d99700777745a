/*
 * Toggles the plugin's shared LockDown flag and broadcasts the new state to everyone. The console
 * can always toggle it, while players need spack.lockdown.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Lockdown implements CommandExecutor {

	Main plugin;

	public Lockdown(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("lockdown")) {
			if (!(sender instanceof Player)) {
				// When the flag is off, it is switched on with two warning lines; otherwise
				// execution falls through to the lines below, which switch it off, so each call
				// flips the state.
				if (plugin.LockDown == false) {
						sender.getServer()
								.broadcastMessage(
										ChatColor.DARK_RED
												+ "Server is in Lockdown Mode!");
						sender.getServer().broadcastMessage(
								ChatColor.DARK_RED
										+ "Leave now and you won't be able to join back");
						plugin.LockDown = true;
						return true;
				}
				sender.getServer().broadcastMessage(
						ChatColor.GREEN
								+ "Server is in no longer in Lockdown Mode!");
				plugin.LockDown = false;
				return true;
			} else {
				Player player = (Player) sender;
				// The player path does the same flip as the console path, only behind the
				// permission check.
				if (player.hasPermission("spack.lockdown")) {
					if (plugin.LockDown == false) {
							player.getServer().broadcastMessage(
									ChatColor.DARK_RED
											+ "Server is in Lockdown Mode!");
							player.getServer()
									.broadcastMessage(
											ChatColor.DARK_RED
													+ "Leave now and you won't be able to join back");
							plugin.LockDown = true;
							return true;
					} else {
						player.getServer().broadcastMessage(
								ChatColor.GREEN
										+ "Server is in no longer in Lockdown Mode!");
						plugin.LockDown = false;
						return true;
					}
				} else {
					// Without permission, the flag is left unchanged.
					player.sendMessage(plugin.SPack
							+ plugin.getConfig().getString("NoPermissionMsg"));
						}
					}
				}

		return true;
	}
}
