/*
 * Puts a player sender holding "spack.gm" into creative mode, but only when the command has no
 * arguments; any argument gets an error instead. Console senders are refused, and true is returned
 * on every path.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Creative implements CommandExecutor
{
	Main plugin;
	public Creative(Main plugin){this.plugin = plugin;}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("Creative"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack + ChatColor.RED + "Your not a player! Go away!");
				return true;
			}
			Player player = (Player) sender;
			if(!player.hasPermission("spack.gm"))
			{
				player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
				return true;
			}
		// Only the exact zero-argument form changes the mode, so "/creative 1" is rejected rather
		// than ignored.
		if(args.length == 0)
		{
			player.setGameMode(GameMode.CREATIVE);
           	return true;
           	}
		else{
			player.sendMessage(plugin.SPack + ChatColor.YELLOW + "To many arguments!");
		}
			return true;
			}
	return true;
	}
}
