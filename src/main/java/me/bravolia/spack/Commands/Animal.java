/*
 * Broadcasts one of four fixed ASCII animals to the whole server for "/animal <name>", matching
 * the name without regard to case. The sender type picks the path. The console needs no permission
 * and is announced as "Server Says". A player needs a per-animal "spack.animal.<name>" permission
 * and is announced by name. Each picture is a header line followed by one broadcast per row, so
 * every row reaches all players in order. Any argument count the code does not handle falls
 * through to return true without output.
 */
package me.bravolia.spack.Commands;

import me.bravolia.spack.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Animal implements CommandExecutor
{
	Main plugin;
	public Animal(Main plugin) {this.plugin = plugin;}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// True is returned on every path, including bad input, so the server never prints the
		// command's registered usage line; the class sends its own usage messages instead.
		if(cmd.getName().equalsIgnoreCase("animal"))
		{
			{
				// Console senders reach the broadcasts without any permission check; only the
				// player branch tests the per-animal nodes.
				if(!(sender instanceof Player))
				{
					// The argument-count checks are separate ifs. Zero arguments return the usage
					// line, and one argument picks an animal. Two or more arguments match neither
					// check and end silently at the final return.
					if(args.length == 0)
					{
						sender.sendMessage(plugin.SPack + "/Animal <Cow/Pig/Elephant/Rabbit>");
						return true;
					}
					if(args.length == 1)
					{
						if(args[0].equalsIgnoreCase("Rabbit"))
						{
							// Every console picture starts with this header so recipients can tell
							// the lines that follow came from the server.
							sender.getServer().broadcastMessage(ChatColor.AQUA + "Server Says: ");
							sender.getServer().broadcastMessage(" /\\ /\\");
							sender.getServer().broadcastMessage(" (>'.'<) ");
							sender.getServer().broadcastMessage("c( UU )");
							return true;
						}
						if(args[0].equalsIgnoreCase("Cow"))
						{
							sender.getServer().broadcastMessage(ChatColor.AQUA + "Server Says: ");
							sender.getServer().broadcastMessage("            (__)");
							sender.getServer().broadcastMessage("            o o\\");
							sender.getServer().broadcastMessage("           (**) \\________");
							sender.getServer().broadcastMessage("               \\              \\");
							sender.getServer().broadcastMessage("                |              | \\");
							sender.getServer().broadcastMessage("                ||----(   )_||  *");
							sender.getServer().broadcastMessage("                ||       UU   ||");
							sender.getServer().broadcastMessage("                w            w");
							return true;
						}
						if(args[0].equalsIgnoreCase("Pig"))
						{
							sender.getServer().broadcastMessage(ChatColor.AQUA + "Server Says: ");
							sender.getServer().broadcastMessage("           ____");
							sender.getServer().broadcastMessage("         /      \\");
							sender.getServer().broadcastMessage("         | ^__^ |");
							sender.getServer().broadcastMessage("         | (oo)  |_______");
							sender.getServer().broadcastMessage("         | (__)  |           )\\/\\");
							sender.getServer().broadcastMessage("         \\____/||------w|");
							sender.getServer().broadcastMessage("                  ||          ||");
							return true;
						}
						if(args[0].equalsIgnoreCase("elephant"))
						{
							sender.getServer().broadcastMessage(ChatColor.AQUA + "Server Says: ");
							sender.getServer().broadcastMessage("               /\\  ___   /\\");
							sender.getServer().broadcastMessage("             // \\/    \\/ \\\\");
							sender.getServer().broadcastMessage("            ((     O  O     ))");
							sender.getServer().broadcastMessage("             \\\\ /       \\ //");
							sender.getServer().broadcastMessage("              \\/    | |    \\/");
							sender.getServer().broadcastMessage("               |     | |      |");
							sender.getServer().broadcastMessage("               |     | |      |");
							sender.getServer().broadcastMessage("               |  |  \\/   |  |");
							sender.getServer().broadcastMessage("               |  |        |  |");
							sender.getServer().broadcastMessage("               |m|         |m|");
							return true;
						}
						// Reached only when the single argument names none of the four animals,
						// for example "/animal dog".
						sender.sendMessage(plugin.SPack + "/Animal <Cow/Pig/Elephant/Rabbit>");
					}
				}
				else{
					Player player = (Player) sender;
					// Unlike the console branch this does not return, but with zero arguments the
					// next length check is false, so control still reaches the final return after
					// the usage line.
					if(args.length == 0)
					{
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "/Animal <Cow/Pig/Elephant/Rabbit>");
					}
					if(args.length == 1)
					{
						// An else-if chain means exactly one animal check runs. The permission is
						// tested only after the name matches, so a player asking for "pig" without
						// "spack.animal.pig" sees the no-permission text rather than usage.
						if(args[0].equalsIgnoreCase("Rabbit"))
						{
							if(player.hasPermission("spack.animal.rabbit"))
							{
							// The header carries the player's name so every recipient sees who
							// sent the picture.
							player.getServer().broadcastMessage(player.getName() + ChatColor.AQUA + " Says: ");
							player.getServer().broadcastMessage(" /\\ /\\");
							player.getServer().broadcastMessage(" (>'.'<) ");
							player.getServer().broadcastMessage("c( UU )");
							return true;
							}
							// Reached only when the permission test fails, because the successful
							// branch has already returned.
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
						}
						else if(args[0].equalsIgnoreCase("Cow"))
						{
							if(player.hasPermission("spack.animal.cow"))
							{
							player.getServer().broadcastMessage(player.getName() + ChatColor.AQUA + " Says: ");
							player.getServer().broadcastMessage("            (__)");
							player.getServer().broadcastMessage("            o o\\");
							player.getServer().broadcastMessage("           (**) \\________");
							player.getServer().broadcastMessage("               \\              \\");
							player.getServer().broadcastMessage("                |              | \\");
							player.getServer().broadcastMessage("                ||----(   )_||  *");
							player.getServer().broadcastMessage("                ||       UU   ||");
							player.getServer().broadcastMessage("                w            w");
							return true;
							}
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
						}
						else if(args[0].equalsIgnoreCase("Pig"))
						{
							if(player.hasPermission("spack.animal.pig"))
							{
							player.getServer().broadcastMessage(player.getName() + ChatColor.AQUA + " Says: ");
							player.getServer().broadcastMessage("           ____");
							player.getServer().broadcastMessage("         /      \\");
							player.getServer().broadcastMessage("         | ^__^ |");
							player.getServer().broadcastMessage("         | (oo)  |_______");
							player.getServer().broadcastMessage("         | (__)  |           )\\/\\");
							player.getServer().broadcastMessage("         \\____/||------w|");
							player.getServer().broadcastMessage("                  ||          ||");
							return true;
							}
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
						}
						else if(args[0].equalsIgnoreCase("elephant"))
						{
							if(player.hasPermission("spack.animal.elephant"))
							{
							player.getServer().broadcastMessage(player.getName() + ChatColor.AQUA + " Says: ");
							player.getServer().broadcastMessage("               /\\  ___   /\\");
							player.getServer().broadcastMessage("             // \\/    \\/ \\\\");
							player.getServer().broadcastMessage("            ((     O  O     ))");
							player.getServer().broadcastMessage("             \\\\ /       \\ //");
							player.getServer().broadcastMessage("              \\/    | |    \\/");
							player.getServer().broadcastMessage("               |     | |      |");
							player.getServer().broadcastMessage("               |     | |      |");
							player.getServer().broadcastMessage("               |  |  \\/   |  |");
							player.getServer().broadcastMessage("               |  |        |  |");
							player.getServer().broadcastMessage("               |m|         |m|");
							return true;
							}
							player.sendMessage(plugin.SPack + plugin.getConfig().getString("NoPermissionMsg"));
								}
						else{
						// Unknown single arguments land here; more than one argument skips the
						// whole chain and produces no message.
						player.sendMessage(plugin.SPack + ChatColor.YELLOW + "/Animal <Cow/Pig/Elephant/Rabbit>");
							}
					}
				}
			}
		return true;
		}
		return true;
	}
}
