/*
 * Switches a player sender into adventure mode when they hold "spack.gm", and refuses console
 * senders with an error. Extra arguments are ignored, and true is always returned so the server
 * never shows the command's usage text.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Adventure implements CommandExecutor
{
	Main plugin;
	public Adventure(Main plugin){this.plugin = plugin;}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("Adventure"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack + ChatColor.RED + "This command needs a player!");
				return true;
			}
			Player player = (Player) sender;
			if(!player.hasPermission("spack.gm"))
			{
				player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
				return true;
			}
			// There is no target argument, so only the sender's own mode changes.
			player.setGameMode(GameMode.ADVENTURE);
			return true;
		}
		return true;
	}
}
