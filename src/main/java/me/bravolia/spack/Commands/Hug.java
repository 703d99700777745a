/*
 * Broadcasts to everyone that the sender hugs a single named target, with the console shown as
 * "The Server"; players need spack.hug. The target name is not checked against online players.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hug implements CommandExecutor {

	Main plugin;

	public Hug(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("hug")) {
			if (!(sender instanceof Player)) {
				// With exactly one argument the loop runs once, building the name from that
				// argument and broadcasting one hug line.
				if (args.length == 1) {
					String spaced = "";
					for (String line : args) {
						if (spaced != "") {
							spaced += " ";
						}
						spaced += line;
						Bukkit.getServer().broadcastMessage(
								ChatColor.DARK_GREEN + "The Server"
										+ ChatColor.LIGHT_PURPLE
										+ " hugs "
										+ ChatColor.DARK_GREEN
										+ spaced
										+ ChatColor.LIGHT_PURPLE
										+ "! "
										+ ChatColor.RED + "<3");
					}
					return true;
				} else if (args.length == 0) {
					sender.sendMessage(plugin.SPack +"Please Say who you want to hug!");
				}
			} else {
				Player player = (Player) sender;
				if (!player.hasPermission("spack.hug")) {
					player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
				} else {
					// Same single-argument rule as the console path, but the hug line names the
					// sender by getName.
					if (args.length == 1) {
						String playername = "";
						for (String line : args) {
							if (playername != "") {
								playername += " ";
							}
							playername += line;

							Bukkit.getServer().broadcastMessage(
									ChatColor.DARK_GREEN + player.getName()
											+ ChatColor.LIGHT_PURPLE
											+ " hugs " + ChatColor.DARK_GREEN
											+ playername + ChatColor.LIGHT_PURPLE
											+ "! " + ChatColor.RED + "<3");
						}
						return true;
					} else if (args.length == 0) {
						player.sendMessage(plugin.SPack +"Please Say who you want to hug!");
					} else if (args.length == 2) {
						player.sendMessage(plugin.SPack +"To many arguments!");
					}
				}
			}
		}
		return true;
	}

}
