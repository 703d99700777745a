/*
 * Creates a region named by the first argument and makes it a child of the region named by the
 * second. It does this by having the player run three commands in sequence. An optional third
 * argument is passed to the define step as an owner.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChildPlot implements CommandExecutor
{
	Main plugin;
	public ChildPlot(Main plugin) {this.plugin = plugin;}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("childplot"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(plugin.SPack + ChatColor.RED + "This command needs a player!");
				return true;
			}
			Player player = (Player) sender;
			if(!player.hasPermission("spack.childplot"))
			{
				player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
				return true;
			}
			if(args.length == 2)
			{
				StringBuilder bigplot = new StringBuilder(args[1]);
				StringBuilder smallplot = new StringBuilder(args[0]);
				// Each call runs as if the player typed it, with the player's own permissions. The
				// define step must come before setparent, because setparent names the region just
				// defined.
				player.performCommand("/expand vert");
				player.performCommand("region define " + smallplot);
				player.performCommand("region setparent " + smallplot + " " + bigplot);
				return true;
			}
			if(args.length == 3)
			{
				StringBuilder owner = new StringBuilder(args[2]);
				StringBuilder bigplot = new StringBuilder(args[1]);
				StringBuilder smallplot = new StringBuilder(args[0]);
				player.performCommand("/expand vert");
				// With "/childplot stall market owner1" this runs "region define stall owner1" and
				// then "region setparent stall market".
				player.performCommand("region define " + smallplot + " " + owner);
				player.performCommand("region setparent " + smallplot + " " + bigplot);
				return true;
			}
			else{
				// Any argument count other than two or three shows the usage line.
				player.sendMessage(plugin.SPack + ChatColor.YELLOW + "/ChildPlot <ChildPlotsName> <ParentPlot> <Owner>");
				return true;
			}	
		}
		return true;
	}
}
