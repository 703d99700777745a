/*
 * Prints a block of details about one online player to the sender. The lines cover name, nickname,
 * connection address, op and whitelist flags, game mode, level, experience, health, hunger, world
 * and coordinates. The sender needs spack.playerinfo and exactly one argument naming an online
 * player; any sender type may use it.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerInfo implements CommandExecutor 
{
	Main plugin;

	public PlayerInfo(Main plugin)
	{
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("playerinfo"))
		{
			if(!sender.hasPermission("spack.playerinfo"))
			{
				sender.sendMessage(plugin.SPack+ plugin.getConfig().getString("NoPermissionMsg"));
			}
			else if(args.length == 1)
			{
				// getPlayer matches online players only, so an offline name gives null.
				Player user = sender.getServer().getPlayer(args[0]);
				if(user == null)
				{
					sender.sendMessage(plugin.SPack + ChatColor.GOLD + "Invalid Player");
					return true;
				}
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW + "----Player Info----");
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Name: " + ChatColor.GOLD + user.getName());
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "NickName: "+ ChatColor.GOLD
										+(user.getDisplayName().equals(user.getName()) ? "No Nick Name" : user.getDisplayName()));
				// The address string from InetSocketAddress includes the port after a colon.
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Ip: " + ChatColor.GOLD + user.getAddress().toString());
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Op: " + ChatColor.GOLD + (user.isOp()? "true" : "false"));
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Whitelisted:   " + ChatColor.GOLD + (user.isWhitelisted()? "true" : "false"));
				// Prints the enum name in lowercase, so SURVIVAL shows as "survival".
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Gamemode: " + ChatColor.GOLD + user.getGameMode().toString().toLowerCase());
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Level: " + ChatColor.GOLD + user.getLevel());
				// getExp is the fractional progress toward the next level, between 0 and 1, not a
				// point total.
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Exp: " + ChatColor.GOLD + user.getExp()); 
				// Health and hunger are shown against a fixed maximum of 20.
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Health: " + ChatColor.GOLD + user.getHealth()+"/20"); 
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Hunger: " + ChatColor.GOLD +user.getFoodLevel()+"/20");
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "World: " + ChatColor.GOLD + user.getWorld().getName());
				// Coordinates are printed as unrounded doubles.
				sender.sendMessage(plugin.SPack + ChatColor.YELLOW+ "Location: " + "X="+ ChatColor.GOLD + user.getLocation().getX()
							 + ChatColor.YELLOW+ ", Y="+ ChatColor.GOLD+user.getLocation().getY() + ChatColor.YELLOW+ ", Z="+ ChatColor.GOLD
							 + user.getLocation().getZ());					
			}
			else
			{
				// Covers zero arguments and two or more.
				sender.sendMessage(plugin.SPack + ChatColor.GOLD + "Proper usage is /Playerinfo <name>");
			}
		}
		return true;
	}
}
