/*
 * Broadcasts fake chat, join and leave lines for a player called Herobrine to the whole server.
 * Any sender with spack.herobrine may use it, including the console, since the check runs on the
 * CommandSender; unknown or missing subcommands print the usage line.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Herobrine implements CommandExecutor {

	Main plugin;

	public Herobrine(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("Herobrine")) {
			if (!sender.hasPermission("spack.herobrine")) {
				sender.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			} else {
				if (args.length == 0) {
					sender.sendMessage(plugin.SPack +ChatColor.RED
							+ "/Herobrine <join/Leave/talk> [Message]");
				} else if(args[0].equalsIgnoreCase("Talk")) {
					// Talk with no words after it prints the usage line instead of reading
					// args[1].
					if(args.length == 1){
						sender.sendMessage(plugin.SPack +ChatColor.RED
								+ "/Herobrine <join/Leave/talk> [Message]");
					}else{
						// Joins args[1] onward with spaces, so "/herobrine talk hello all"
						// broadcasts "Herobrine: hello all" with the text in red.
						StringBuilder message = new StringBuilder(args[1]);
						for (int i = 2; i < args.length; i++) {
							message.append(" ").append(args[i]);
						}
						Bukkit.getServer().broadcastMessage(
								ChatColor.DARK_RED + "Herobrine: "
										+ ChatColor.RED + message.toString());
						return true;
					}
				} else if (args[0].equalsIgnoreCase("Join")) {
					Bukkit.getServer().broadcastMessage(
							ChatColor.DARK_RED + "Herobrine joined the game.");
				} else if (args[0].equalsIgnoreCase("Leave")) {
					Bukkit.getServer().broadcastMessage(
							ChatColor.DARK_RED + "Herobrine left the game.");
				} else {
					sender.sendMessage(plugin.SPack +ChatColor.RED
							+ "/Herobrine <join/Leave/talk> [Message]");
				}

			}
		}
		// Always true, so Bukkit's own usage text is never shown.
		return true;
	}

}
