/*
 * Broadcasts a chat line, a join line or a leave line to the whole server under the fixed name
 * Notch. The first argument picks which one, ignoring case. The sender needs spack.Notch, and
 * every other input gets the usage line.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Notch implements CommandExecutor 
{
	Main plugin; 

	public Notch(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
			if(cmd.getName().equalsIgnoreCase("Notch"))
			{
				if(!sender.hasPermission("spack.Notch"))
				{
					sender.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
				}
				else if(args.length == 0)
				{
					sender.sendMessage(plugin.SPack +ChatColor.YELLOW+"/Notch <join/Leave/talk> [Message]");
				}
				else if (args[0].equalsIgnoreCase("Talk"))
				{
					// At least one word must follow "talk". The message starts at args[1], so the
					// subcommand itself is not broadcast: "/notch talk hi there" broadcasts
					// "Notch: hi there".
					if (args.length > 1 && !args[1].equals(""))
					{
						StringBuilder message = new StringBuilder (args[1]);
						for(int arg=2; arg<args.length; arg++)
						{
							message.append(" ").append(args[arg]);
						}
						Bukkit.getServer().broadcastMessage(ChatColor.YELLOW+"Notch: "+ChatColor.WHITE+message.toString());
						return true;
					}
					sender.sendMessage(plugin.SPack +ChatColor.YELLOW+"/Notch <join/Leave/talk> [Message]");
					return true;
				}
				else if(args[0].equalsIgnoreCase("Join"))
				{
					// Join and Leave ignore any extra arguments.
					Bukkit.getServer().broadcastMessage(ChatColor.YELLOW+"Notch joined the game.");
				}
				else if (args[0].equalsIgnoreCase("Leave"))
				{
					Bukkit.getServer().broadcastMessage(ChatColor.YELLOW+"Notch left the game.");
				}
				else
				{
					sender.sendMessage(plugin.SPack +ChatColor.YELLOW+"/Notch <join/Leave/talk> [Message]");
					return true;
				}
			}
			// This always returns true, so Bukkit never prints the plugin.yml usage for this
			// command.
			return true;
		
	}

}
