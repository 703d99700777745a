/*
 * Hides the sending player from other players and later shows them again. "All" hides them from
 * everyone without spack.spy, and a name hides them from that one player. Visibility uses Bukkit's
 * per-viewer hidePlayer and showPlayer. plugin.Spying holds the name of each sender whose hiding is
 * active. With a name argument, it picks the direction: a sender not in it is hidden from that
 * player, one in it is shown again. Other holders of spack.spy are told of each change.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spy implements CommandExecutor 
{
	Main plugin; 
	
	public Spy(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("spy"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack +ChatColor.RED+"Your not a player! Go away!");
				return true;
			}
			Player player = (Player) sender;
			// Without the permission the command returns silently, with no message.
			if(!sender.hasPermission("spack.spy")) 
			{
				return true;
			} 
			 else if(args.length == 1)
			 {
				 if(args[0].equalsIgnoreCase("All"))
				 {
					 //Make invisible
					 player.sendMessage(plugin.SPack +ChatColor.BLUE+ "/Spy  to become visable!");
					 // Holders of spack.spy get a notice instead of being hidden from, so they
					 // still see the sender.
					 plugin.Spying.add(player.getName());
					 Player[] online = player.getServer().getOnlinePlayers();
					 for(int o = 0; o < online.length; o++)
					 {
						 Player ppl = online[o];
						 if(ppl.hasPermission("spack.spy"))
						 {
							 ppl.sendMessage(ChatColor.YELLOW +player.getName()+" has vanished to everyone");
						 }
						 else if (!ppl.hasPermission("spack.spy"))
						 {
							 ppl.hidePlayer(player);
						 }
					 }
					 return true;
				 }
				 //Can we vanish to this player?
				 Player user = player.getServer().getPlayer(args[0]);
				 if(user == null)
				 {
					 player.sendMessage(plugin.SPack +ChatColor.GOLD+"Invalid Player");
					 return true;
				 }
				 if(!plugin.Spying.contains(player.getName()))
				 { 
					 // A target who holds spack.Spy cannot be hidden from, and the sender stays
					 // out of Spying.
					 if(user.hasPermission("spack.Spy"))
					 {
						 player.sendMessage(plugin.SPack +ChatColor.RED+ "You may not spy on them!");
						 plugin.Spying.remove(player.getName());
						 return true;
					}
					//Make invisable
					Player[] online = player.getServer().getOnlinePlayers();
				    for(int o = 0; o < online.length; o++)
					{
					   Player ppl = online[o];
					   if(ppl.hasPermission("spack.spy"))
					   {
						 ppl.sendMessage(ChatColor.YELLOW +player.getName()+" has vanished to "+user.getName());
					   }
					 }
				    player.sendMessage(plugin.SPack +ChatColor.DARK_AQUA+ "You are now hidden from "+ user.getName());
				    // Hides the sender from this one target only; everyone else still sees them.
				    user.hidePlayer(player);
				    plugin.Spying.add(player.getName());
				    player.sendMessage(plugin.SPack +ChatColor.GOLD+ "Type /Spy  to become visable!");
				    return true;
				 }
				 //See the player again
				 Player[] online = player.getServer().getOnlinePlayers();
				 for(int o = 0; o < online.length; o++)
				 {
					 Player ppl = online[o];
					 if(ppl.hasPermission("spack.spy"))
					 {
						 ppl.sendMessage(ChatColor.YELLOW +player.getName()+" has appeared to "+user.getName());
					 }
				 }
				 user.canSee(player);
				 user.showPlayer(player);
				 player.sendMessage(plugin.SPack +ChatColor.DARK_AQUA+ "You are no longer hidden from "+ user.getName());
				 plugin.Spying.remove(player.getName());
				 return true;
			 }	
			// Reached with no arguments or more than one. The usage line is always sent, even when
			// the block below then reveals the sender.
			player.sendMessage(plugin.SPack +ChatColor.AQUA+"Proper Usage is /Spy [All] [Player]");
			 if(plugin.Spying.contains(player.getName()))
			 {
				player.sendMessage(plugin.SPack +ChatColor.YELLOW+"You are now visable!");
				Player[] online =player.getServer().getOnlinePlayers();
			 	plugin.Spying.remove(player.getName());
			 	// Shows the sender to every online player, undoing both the All hide and the
			 	// single-target hide.
			 	for(int o=0; o<online.length;o++)
				{
					Player ppl = online[o];
					ppl.showPlayer( player);
				}
			 return true;
			 }
		}
		return true;
	}
}
