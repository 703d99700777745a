/*
 * Switches the sending player to survival game mode when called with no arguments by a holder of
 * spack.gm. Console senders are refused, and any argument gets a reply about too many arguments
 * instead.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Survival implements CommandExecutor 
{
	Main plugin; 
	
	public Survival(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("Survival"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack +ChatColor.RED+"Your not a player! Go away!");
				return true;
			}
			Player player = (Player) sender;
			if(!player.hasPermission("spack.gm")) 
			{
				player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
			} 
			else if(args.length == 0)
			{
				// Only the sender's own mode changes, and no confirmation is sent.
				player.setGameMode(GameMode.SURVIVAL);
			}
			//Too many args!
			else
				player.sendMessage(plugin.SPack +ChatColor.YELLOW+ "To many arguments!");
		}
		// This always returns true, so Bukkit never shows the plugin.yml usage.
		return true;
	}
}
