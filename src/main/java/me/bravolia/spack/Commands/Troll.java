/*
 * Makes a named online player believe they were given 64 diamonds: they get the notice that /gift
 * sends for a real gift, naming the sender, and nothing is given. Any sender holding spack.troll
 * may use it, the console included; the sender is told who was fooled.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Troll implements CommandExecutor {

	Main plugin;

	public Troll(Main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("troll")) {
			if (!sender.hasPermission("spack.troll")) {
				sender.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			} else if (args.length == 1) {
				Player trolledPlayer = sender.getServer().getPlayer(args[0]);
				if (trolledPlayer == null) {
					sender.sendMessage(plugin.SPack + ChatColor.GOLD + "Invalid Player");
				} else {
					// The same line /gift sends for a real gift of 64 diamonds.
					trolledPlayer.sendMessage(sender.getName() + " just gave you " + ChatColor.GRAY
							+ "64 " + Material.DIAMOND);
					sender.sendMessage(plugin.SPack + ChatColor.YELLOW + "You have made "
							+ trolledPlayer.getName() + " think they got diamonds!");
				}
			} else {
				sender.sendMessage(plugin.SPack + ChatColor.GOLD + "/Troll <Player>");
			}
		}
		return true;
	}

}
