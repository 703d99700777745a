/*
 * Handles the welcome command by broadcasting a rainbow-coloured "Welcome!" to everyone online,
 * optionally followed by a name. Console and other non-player senders are never asked for a
 * permission, while players need one permission for the bare form and another for the one-argument
 * form. With one argument, an online player found by that name is shown under their own name,
 * otherwise the argument text is used as typed. A denial sends the config's NoPermissionMsg,
 * prefixed with the plugin's SPack value, to the player alone.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Welcome implements CommandExecutor{
	/**
	 * Used only to read SPack and the configured denial message.
	 */
	Main plugin;
	
	public Welcome(Main plugin){
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("welcome")){
			// Non-player senders reach the broadcasts with no permission check.
			if(!(sender instanceof Player)){
				 
					// The zero- and one-argument cases are tested separately; two or more
					// arguments match neither and nothing is sent.
					if((args.length == 0)){
						sender.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + "!");
					}
					if((args.length == 1)){
						// A null result means no online player matched, so the broadcast falls
						// back to the raw argument.
						Player user = sender.getServer().getPlayer(args[0]);
						if(user == null){
							sender.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.WHITE + ' ' + args[0] + ChatColor.BLUE + "!");
						}
						else
						{
							sender.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.WHITE + ' ' + user.getName()+ ChatColor.BLUE + "!");
				} return true; }
								
			}
			else
					if(sender instanceof Player){
						Player player = (Player)sender;
						
							if(args.length == 0){
								// Returning true after the denial keeps Bukkit from also printing
								// the command's usage text.
								if(!(player.hasPermission("SPack.Welcome"))){
									player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
									return true;
								}	
								player.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.BLUE + "!");
						}	
							if(args.length == 1){
								// A player may hold this permission without the bare one, or the
								// reverse, since each argument count checks only its own.
								if(!(player.hasPermission("Spack.Welcome.other"))){
									player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
									return true;
								}
								Player user = player.getServer().getPlayer(args[0]);
									if(user == null){
										player.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.WHITE + ' ' + args[0] + ChatColor.BLUE + "!");
									}
									else
									{
										player.getServer().broadcastMessage(ChatColor.AQUA + "W" + ChatColor.YELLOW + "e" + ChatColor.GREEN + "l" + ChatColor.RED + "c" + ChatColor.LIGHT_PURPLE + "o" + ChatColor.GOLD + "m" + ChatColor.GRAY + "e" + ChatColor.WHITE + ' ' + user.getName()+ ChatColor.BLUE + "!");
					}
				}	
			}
			}
				// Every path returns true, so usage text is never shown, even for unmatched
				// argument counts.
				return true;
		}
}
