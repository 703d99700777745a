/*
 * Handles the /spack command: with exactly two arguments whose first is help and second is 1, 2 or
 * 3 it prints that help page, and with any other argument count it prints a short info block. Each
 * line goes to the sender with Main's prefix in front, and the handler always reports success.
 */
package me.bravolia.spack;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SPack implements CommandExecutor {

	
	Main plugin;

	public SPack(Main plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Guards against this executor being bound to another command name; for any other name
		// nothing is sent.
		if (cmd.getName().equalsIgnoreCase("spack")) {
			// The sender may be the console as well as a player; sendMessage works for both, so no
			// cast or player check is needed.
			// Two arguments that match no page, such as help 4 or info 1, fall through every
			// branch and send nothing; only other counts reach the info block.
			if (args.length == 2) {
				// Both words are compared ignoring case, so HELP 1 and help 1 show the same page.
				if (args[0].equalsIgnoreCase("Help")
						&& args[1].equalsIgnoreCase("1")) {
					// Each page starts with a separator and a page title, then one line per
					// command with the usage in dark gray and its description in yellow.
					sender.sendMessage(plugin.SPack + ChatColor.DARK_BLUE
							+ "--------------------------------------------");
					sender.sendMessage(plugin.SPack + ChatColor.BLUE
							+ "  =-~=- Page 1 =-~=-");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/AdminChat <Message>" + ChatColor.YELLOW
							+ "     -Send a message through the admin chat");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/ModChat <Message>" + ChatColor.YELLOW
							+ "     -Send a message through the mod chat");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Creative" + ChatColor.YELLOW
							+ "     -Change your gamemode into creative");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Survival" + ChatColor.YELLOW
							+ "     -Change your gamemode into survival");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Adventure" + ChatColor.YELLOW
							+ "     -Change your gamemode into adventure");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/SetLevel" + ChatColor.YELLOW
							+ "     -Set a players level");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/PlayerInfo" + ChatColor.YELLOW
							+ "     -Displays info on the selected player");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/LockDown" + ChatColor.YELLOW
							+ "     -Locks down the server");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Spy" + ChatColor.YELLOW
							+ "     -Spy on everyone or just a selected player");
				}
				else if (args.length == 2&&args[0].equalsIgnoreCase("Help")
						&& args[1].equalsIgnoreCase("2")){
					
					// Reached only for help 2; this page continues the list from page 1 in the
					// same line format.
					sender.sendMessage(plugin.SPack + ChatColor.DARK_BLUE
							+ "--------------------------------------------");
					sender.sendMessage(plugin.SPack + ChatColor.BLUE
							+ " =-~-= Page 2 =-~-=");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Animal" + ChatColor.YELLOW
							+ "     -Displays an animal in the chat");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/NoBreak" + ChatColor.YELLOW
							+ "     -Prevent a player from breaking a block");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Effect" + ChatColor.YELLOW
							+ "     -Give a player an effect");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Equip" + ChatColor.YELLOW
							+ "     -Provides maxed out enchanted equipment");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/BlockHead" + ChatColor.YELLOW
							+ "     -Put the block in your hand on your head");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Fake" + ChatColor.YELLOW
							+ "     -Allows you to perform actions as other players");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Notch" + ChatColor.YELLOW
							+ "     -Allows you to perform actions as Notch");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Herobrine" + ChatColor.YELLOW
							+ "     -Allows you to perform actions as Herobrine");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Quit [Message]" + ChatColor.YELLOW
							+ "     -Leave the server with a final message");
				}
				else if (args.length == 2&&args[0].equalsIgnoreCase("Help")
						&& args[1].equalsIgnoreCase("3")){
					// Page 3, for help 3, is the last page; the info block's hint offers pages 1
					// to 3 only.
					sender.sendMessage(plugin.SPack + ChatColor.DARK_BLUE
							+ "--------------------------------------------");
					sender.sendMessage(plugin.SPack + ChatColor.BLUE
							+ " =-~-= Page 3 =-~-=");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Hug" + ChatColor.YELLOW
							+ "     -Show you appreciation for another player");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Troll" + ChatColor.YELLOW
							+ "     -Troll a player with fake diamonds");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Welcome [Player]" + ChatColor.YELLOW
							+ "     -Welcome a player");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/WelcomeBack [Player]" + ChatColor.YELLOW
							+ "     -Welcomes back a player");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Launch" + ChatColor.YELLOW
							+ "     -Launch a player 300 blocks in the air");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Wild" + ChatColor.YELLOW
							+ "     -Teleport a player to the middile of no where");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Gift" + ChatColor.YELLOW
							+ "     -Send a player a gift");
					sender.sendMessage(plugin.SPack + ChatColor.DARK_GRAY
							+ "/Childplot" + ChatColor.YELLOW
							+ "     -Create a child plot using worldguard");
				}

			} else {
				// Reached for zero, one, or three or more arguments, so /spack, /spack help and
				// /spack help 1 x all show this block instead of a page.
				sender.sendMessage(plugin.SPack + ".: SPack :.");
				sender.sendMessage(plugin.SPack + "Author: ExampleAuthor");
				// Reads the version from Main, the same value printed in the console banners.
				sender.sendMessage(plugin.SPack + "Version: " + plugin.version);
				sender.sendMessage(plugin.SPack + "Website: http://spack.example/");
				// Points the sender to the page command that the two-argument branch handles.
				sender.sendMessage(plugin.SPack + "Type " + ChatColor.GRAY
						+ "/SPack Help <1/2/3> " + ChatColor.WHITE
						+ "to see commands");
			}

		}

		// Returning true for every path means Bukkit never prints the usage text from plugin.yml,
		// even when /spack help 4 sent nothing.
		return true;
	}

}
