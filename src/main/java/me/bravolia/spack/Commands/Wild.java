/*
 * Teleports a named online player to a random spot near where they stand and greets them. The
 * sender needs spack.wild, and spack.wild.other as well when the target is not themselves. With no
 * argument it returns false so Bukkit prints the command's usage, while a name with no online
 * match does nothing.
 */
package me.bravolia.spack.Commands;

import java.util.Random;

import me.bravolia.spack.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wild implements CommandExecutor {
	
	Main plugin;
	
	public Wild(Main plugin){
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(cmd.getName().equalsIgnoreCase("wild")){
		if(!sender.hasPermission("spack.wild")){
			sender.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
			return true;
		}
		if(args.length < 1){
			return false;
		}
		Random rand = new Random();
		// nextInt(500) yields 0 to 499, so offsets only go toward positive X and Z: a player at
		// (100, 64, -20) rolling 250 and 37 lands at (350, y, 17), where y is the first free block
		// above the ground there.
		int randx = rand.nextInt(500);
		int randz = rand.nextInt(500);
		Player user = Bukkit.getServer().getPlayer(args[0]);
		if(user != null){
			// Sending someone else to the wild needs the extra permission
			if(!(user == sender) && !sender.hasPermission("spack.wild.other")){
			sender.sendMessage(plugin.SPack +plugin.getConfig().getString("NoPermissionMsg"));
			return true;
			}
			// Only a sender moving someone else gets a confirmation, while the target always gets
			// the greeting.
			if(!(user == sender)){
			sender.sendMessage(plugin.SPack + "" + ChatColor.YELLOW + "You have teleported " + user.getName() + " to the wild!");
			}
			Location wild = user.getLocation().add(randx,1,randz);
			wild.setY(user.getWorld().getHighestBlockYAt(wild));
			user.teleport(wild);
			user.sendMessage(ChatColor.GOLD + "Welcome to the wild!");
			}
		}
		return true;
	}
}
