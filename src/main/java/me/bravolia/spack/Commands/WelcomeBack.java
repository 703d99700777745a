/*
 * Handles the welcomeback command with the same argument and permission shape as the welcome
 * command, producing a rainbow-coloured "Welcome Back!" with an optional name. A console sender
 * broadcasts the text server-wide with no permission check. A player sender instead speaks it
 * through their own chat, so it is shown in their chat format and goes through the normal chat
 * handling like anything they type. One argument names a target: an online match is shown by that
 * player's name, otherwise the argument as typed.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WelcomeBack implements CommandExecutor{
	Main plugin;
	
	public WelcomeBack(Main plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("welcomeback")){
			// The console branch uses broadcastMessage because a non-player sender has no chat of
			// its own to speak through.
			if(!(sender instanceof Player)){
				 
					if((args.length == 0)){
						sender.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + ' ' + "B" + ChatColor.DARK_AQUA + "a" + ChatColor.GREEN + "c" + ChatColor.GOLD + "k" + ChatColor.DARK_BLUE + "!");
					}
					// Argument counts other than zero or one send nothing.
					if((args.length == 1)){
						Player user = sender.getServer().getPlayer(args[0]);
						if(user == null){
							sender.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + ' ' + "B" + ChatColor.DARK_AQUA + "a" + ChatColor.GREEN + "c" + ChatColor.GOLD + "k" + ChatColor.WHITE + ' ' + args[0] + ChatColor.DARK_BLUE + "!");
						}
						else
						{
							sender.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + ' ' + "B" + ChatColor.DARK_AQUA + "a" + ChatColor.GREEN + "c" + ChatColor.GOLD + "k" + ChatColor.WHITE + ' ' + user.getName() + ChatColor.DARK_BLUE + "!");
				} return true; }
			}
			else
				if(sender instanceof Player)
				{
					Player player = (Player)sender;
					
						if(args.length == 0){
							// The bare form and the targeted form check separate permissions, so
							// each can be granted alone.
							if(!(player.hasPermission("Spack.Welcomeback"))){
								player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
								return true;
							}
							// The text starts with a colour code, not "/", so chat() always sends
							// it as a message and never runs it as a command.
							player.chat(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + ' ' + "B" + ChatColor.DARK_AQUA + "a" + ChatColor.GREEN + "c" + ChatColor.GOLD + "k" + ChatColor.DARK_BLUE + "!");
					}
						if(args.length == 1){
							if(!(player.hasPermission("Spack.Welcomeback.other"))){
								player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
								return true;
							}
						// A null lookup means no online player matched, and the message falls back
						// to the typed argument.
						Player user = player.getServer().getPlayer(args[0]);
							if(user == null){
								player.chat(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + ' ' + "B" + ChatColor.DARK_AQUA + "a" + ChatColor.GREEN + "c" + ChatColor.GOLD + "k" + ChatColor.WHITE + ' ' + args[0] + ChatColor.DARK_BLUE + "!");
							}
							else
							{
								player.chat(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + ' ' + "B" + ChatColor.DARK_AQUA + "a" + ChatColor.GREEN + "c" + ChatColor.GOLD + "k" + ChatColor.WHITE + ' ' + user.getName()+ ChatColor.DARK_BLUE + "!");
				} 
			}
		}
		}
		// Returning true on every path means Bukkit never prints usage, even with extra arguments.
		return true;
	}
}
