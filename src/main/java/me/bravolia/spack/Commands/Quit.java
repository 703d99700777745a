/*
 * Lets a player with spack.quit leave the server by kicking themselves. Before the kick it
 * broadcasts their name and an optional farewell built from the arguments. Console senders are
 * refused, since only a Player can be kicked.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Quit implements CommandExecutor 
{
	Main plugin; 
	
	public Quit(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("quit"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack +ChatColor.RED+"Expected a player!");
				return true;
			}
			Player player = (Player) sender;
			if(player.hasPermission("spack.quit"))
			{
				String message = "";
				// Joins args with single spaces, adding a separator only before the second and
				// later words.
				for(String part : args)
				{
					if(message != "")
					{
						message += " ";
					}
					message = message + part;
				}
				// With no arguments, message stays empty and the fixed broadcast and kick text are
				// used.
				if(message == "")
				{
					Bukkit.getServer().broadcastMessage(player.getName()+ChatColor.LIGHT_PURPLE+" Has Quit Like a Boss");
					player.kickPlayer("You forgot a message! You have left like a true Boss.");
					return true;
				}
				else
				{
					Bukkit.getServer().broadcastMessage(player.getName()+ChatColor.YELLOW+" Has Quit: "+ChatColor.GOLD+message);
				}	
				// The kick screen shows the farewell message in gold.
				player.kickPlayer(ChatColor.GOLD+ message);
				return true;
			}
			else
			{
				player.sendMessage(plugin.SPack+plugin.getConfig().getString("NoPermissionMsg"));
			}
		}
		return true;
	}
}
