/*
 * Relays a message from a console or player sender to every online player who holds a mod-chat or
 * admin-chat permission, and echoes each delivery to standard output. Console and player senders
 * take separate branches. The console needs no permission but is refused when nobody is online,
 * while a player needs the sniperz.ModChat node. In both branches the argument words are rejoined
 * with single spaces and prefixed with a colored "[MC] name:" tag. Nothing is stored between
 * calls; plugin supplies the SPack prefix and the no-permission text from config.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ModChat implements CommandExecutor
{
	Main plugin; 
	
	public ModChat(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		//Console
			if(cmd.getName().equalsIgnoreCase("modchat"))
			{
				// Non-player senders, such as the console, skip the permission check entirely.
				if(!(sender instanceof Player))
				{
					Player[] online = sender.getServer().getOnlinePlayers();
					if(Bukkit.getServer().getOnlinePlayers().length == 0)
					{
						sender.sendMessage(plugin.SPack+"Theres no one on the server to send this to!");
						return true;
					}
					for(int o = 0; o < online.length; o++)
					{
						Player ppl = online[o];
						if(args.length == 0)
						{
							sender.sendMessage(plugin.SPack +"/ModChat Message");
							return true;
						}
						else if(ppl.hasPermission("spack.Modchat") || ppl.hasPermission("spack.AdminChat"))
						{
							// Rebuilds the typed text by joining args with single spaces, so the
							// words "hi" and "all" become "hi all". args is non-empty here because
							// the empty case returns just above.
							StringBuilder message = new StringBuilder(args[0]);
							for(int arg=1; arg<args.length; arg++)
							{
								message.append(" ").append(args[arg]);
							}
							ppl.sendMessage(ChatColor.DARK_AQUA+ "[MC] "+ sender.getName()+ ": "+ChatColor.AQUA+message);
							// The ChatColor codes go into the console echo as raw formatting
							// characters.
							System.out.println(ChatColor.DARK_AQUA+ "[MC] "+ sender.getName()+ ": "+ChatColor.AQUA+message);
						}
					}
					return true;
				}
				//Player
	        	Player player = (Player) sender;
				// This is checked before the loop, so a player without the permission gets only
				// the no-permission message and nothing is relayed.
				if(!player.hasPermission("sniperz.ModChat"))
				{
					player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
					return true;
				}
				Player[] online = player.getServer().getOnlinePlayers();
				for(int o = 0; o < online.length; o++)
				{
					Player ppl = online[o];
					if(args.length == 0)
					{
						player.sendMessage(plugin.SPack +"/Mc Message");
						return true;
					}
					else if(ppl.hasPermission("spack.Modchat") || ppl.hasPermission("Spack.AdminChat"))
					{
						StringBuilder message = new StringBuilder(args[0]);
						for(int arg=1; arg<args.length; arg++)
						{
							message.append(" ").append(args[arg]);
						}
						ppl.sendMessage(ChatColor.DARK_AQUA+ "[MC] "+ player.getName()+ ": "+ChatColor.AQUA+message);
						System.out.println(ChatColor.DARK_AQUA+ "[MC] "+ player.getName()+ ": "+ChatColor.AQUA+message);
					}
				}
				return true;
			}
			return true;
	}

}
