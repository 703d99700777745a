/*
 * Toggles whether a named online player's name is in the plugin's shared nobreak collection, and
 * tells both the sender and the target the new state. Any sender type may use it if it holds
 * spack.nobreak. The collection lives on plugin, so its contents last beyond each command call.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NoBreak implements CommandExecutor 
{
	public Main plugin;
	public NoBreak (Main instance)
	{
		this.plugin = instance;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("nobreak"))
		{
			if(!sender.hasPermission("spack.nobreak"))
			{
				sender.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
			}
			else
			{
		        if(args.length == 1)
		        {
		          // getPlayer returns null when no online player matches the name, and that case
		          // is handled next.
		          Player user = sender.getServer().getPlayer(args[0]);
		          if (user == null)
		          {
		        	  sender.sendMessage(plugin.SPack +ChatColor.GOLD+"Invalid Player");
		        	  return true;
		          }
		          // Membership is by name, so the same command toggles: a name that is present is
		          // removed and an absent one is added. Two calls on the same player leave the
		          // collection as it was.
		          if(plugin.nobreak.contains(user.getName()))
		          {
		        	  plugin.nobreak.remove(user.getName());
		        	  sender.sendMessage(plugin.SPack+ChatColor.YELLOW +"You have made "+ user.getName()+ "able to break blocks" );
		        	  user.sendMessage(ChatColor.GOLD+"You can break blocks again" );
		        	  return true;
		          }
		          plugin.nobreak.add(user.getName());
		          sender.sendMessage(plugin.SPack+ChatColor.YELLOW +"You have made "+ user.getName()+ "Unable to break blocks" );
		          user.sendMessage(ChatColor.GOLD+"You are unable to break blocks" );
		          return true;
		        }
		        // Reached when args has zero elements or more than one.
		        sender.sendMessage(plugin.SPack +ChatColor.GOLD+"/NoBreak <Player>");
			}
		}
		return true;
	}
}
