/*
 * Teleports a named online player 300 blocks straight up and tells them "Up up and away!". The
 * sender needs spack.launch, and spack.launch.other as well when the target is not themselves.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Launch implements CommandExecutor {

	Main plugin;

	public Launch(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("launch")) {
			if (!sender.hasPermission("spack.launch")) {
				sender.sendMessage(plugin.SPack
						+ plugin.getConfig().getString("NoPermissionMsg"));
				return true;
			} else {
				// Any argument count other than one prints the usage line.
				if (args.length == 1) {
					Player launchedPlayer = Bukkit.getServer().getPlayer(
							args[0]);
					if (launchedPlayer == null) {
						sender.sendMessage(plugin.SPack + ChatColor.RED
								+ "Invalid player!");
						return true;
					} else {
						// Launching someone else needs spack.launch.other; without it the sender
						// gets the NoPermissionMsg reply.
						if (launchedPlayer == sender
								|| sender.hasPermission("spack.launch.other")) {
							// Adds 300 to Y only, keeping X, Z and facing, so a player at Y 64
							// lands at Y 364.
							Location launch = launchedPlayer.getLocation().add(
									0, 300, 0);
							if (launchedPlayer != sender) {
								sender.sendMessage(plugin.SPack
										+ ChatColor.YELLOW + "You have made "
										+ launchedPlayer.getName()
										+ " launch into the air!");
							}
							launchedPlayer.teleport(launch);
							launchedPlayer.sendMessage(plugin.SPack
									+ ChatColor.AQUA + "Up up and away!");
							return true;
						} else {
							sender.sendMessage(plugin.SPack
									+ plugin.getConfig().getString(
											"NoPermissionMsg"));
							return true;
						}
					}
				} else {
					sender.sendMessage(plugin.SPack
							+ "Please use: /Launch <Player>");
				}
			}

		}
		return true;
	}

}
