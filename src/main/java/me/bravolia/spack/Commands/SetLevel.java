/*
 * Sets a player's experience level from a numeric argument and caps large values. A console sender
 * must give both the level and a target name. A player may set their own level with one argument
 * under spack.setlevel, or another player's level with two arguments under spack.setlevel.other.
 * The level always comes first and the player name second, and the target is told who changed it.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLevel implements CommandExecutor 
{
	Main plugin; 
	
	public SetLevel(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("setlevel"))
	    {
			//Console
			if(!(sender instanceof Player))
	        {
				// The console branch checks no permission.
				Player user;
				if(args.length == 2)
				{
					 user = sender.getServer().getPlayer(args[1]);
					 if(user == null)
					 {
						 sender.sendMessage(plugin.SPack +ChatColor.GOLD+"Invalid Player");
						 return true;
					 }
					 // This starting value is replaced by the parsed number, or dropped when
					 // parsing fails.
					 int level = user.getLevel();
					
					try
					{
						level = Integer.parseInt(args[0]);
					} 
					catch (NumberFormatException nfe)
					{
						sender.sendMessage(plugin.SPack +"Level must be a number!");
						// Returning false makes Bukkit also show the command's usage from
						// plugin.yml after this message.
						return false;
					}
					// Values above 1000 are replaced by 1000, so an input of 5000 sets level 1000.
					if(level > 1000)
					{
						level = 1000;
					}
					user.setLevel(level);
					sender.sendMessage(plugin.SPack+ user.getName()+" is now level: " +level);
					user.sendMessage(ChatColor.YELLOW+ sender.getName()+" has made you level:"+level);
				}
				else
				{
					sender.sendMessage(plugin.SPack+ "/SetLevel <level> <player>"	);
				}

	    		
	        }
			
			//Player
	        else
	        {
	          
	        	Player player = (Player) sender;
	        	//Set own level
		        if(args.length == 1)
		        {
		        	if(!player.hasPermission("spack.setlevel"))
		        	{
		        		player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
		        	}
		        	else
		        	{
		        		int level = player.getLevel();
		        		try
						{
							level = Integer.parseInt(args[0]);
						} 
						catch (NumberFormatException nfe)
						{
							player.sendMessage(plugin.SPack+ ChatColor.YELLOW+"Level must be a number!");
							return false;
						}
		        		if(level > 1000)
						{
							level = 1000;
						}
		        		// The confirmation goes out before setLevel and reports the already capped
		        		// value.
		        		player.sendMessage(plugin.SPack +"Your new level is "+ level);
		        		player.setLevel(level);

		        	}
		        }
		        //Set another player's level
		        else if(args.length == 2)
		        {
		        	// Changing another player's level needs the separate spack.setlevel.other
		        	// node, which is checked before the target lookup.
		        	if(!player.hasPermission("spack.setlevel.other"))
		        	{
		        		player.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
		        	}
		        	else
		        	{
					Player user = player.getServer().getPlayer(args[1]);
					if(user == null)
					{
						player.sendMessage(plugin.SPack +ChatColor.GOLD+"Invalid Player");
						return true;
					}
					 int level =user.getLevel();
					try
					{
						level = Integer.parseInt(args[0]);
					} 
					catch (NumberFormatException nfe)
					{
						player.sendMessage(plugin.SPack+ ChatColor.YELLOW +"Level must be a number!");
						return false;
					}
					if(level > 1000)
					{
						level = 1000;
					}
					user.setLevel(level);
					player.sendMessage(plugin.SPack+ChatColor.YELLOW+  user.getName()+" is now level: " +level);
					user.sendMessage(ChatColor.YELLOW+ player.getName()+" has made you level:"+level);
		        	}

				}
		        else 
		        {
			        // Any argument count other than one or two ends here.
			        player.sendMessage(plugin.SPack+ "/SetLevel <level> <player>"	);
		        }
	        }
	    }
		return true;
	}

}
